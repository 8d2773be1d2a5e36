package app.ui.theme

import androidx.compose.ui.text.TextStyle
import theme.ThemeColors
import theme.TypographyTheme

/** Text styles of button labels: the primary (filled) button's and an action's. */
object ButtonTypography {
    val primaryLabel: TextStyle = TypographyTheme.button.copy(color = ThemeColors.Text)
    val actionLabel: TextStyle = TypographyTheme.button.copy(color = ThemeColors.TextAccent)
}
