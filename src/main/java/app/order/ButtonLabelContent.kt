package app.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.TypographyTheme as ThemeTypography

// Label of a button, shared as a single instance.
val ButtonLabelContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(2132017191), style = ThemeTypography.button)
}
