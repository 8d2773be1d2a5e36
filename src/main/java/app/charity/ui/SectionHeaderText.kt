/*
 * Shows the heading for active charity content inside an animated visibility block, so it can only
 * be called from such a scope.
 */
package app.charity.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.ThemeColors
import theme.TypographyTheme

@Composable
fun AnimatedVisibilityScope.SectionHeaderText() {
    val label = stringResource(R.string.charity_content_title_active)
    // The 40 dp top padding spaces this heading from the content above it.
    Text(
        text = label,
        modifier = Modifier
            .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 8.dp),
        style = TypographyTheme.heading.copy(color = ThemeColors.headingText),
    )
}
