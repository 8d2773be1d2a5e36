/*
 * Shows the history section heading as a lazy list item, with the same padding and heading style
 * as SectionHeaderText.
 */
package app.charity.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.ThemeColors
import theme.TypographyTheme

@Composable
fun LazyItemScope.SectionTitleText() {
    // The LazyItemScope receiver limits calls to item content, as in CharityListContent, where it
    // is added only for a non-empty history.
    Text(
        text = stringResource(R.string.charity_content_title_history),
        modifier = Modifier
            .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 8.dp),
        style = TypographyTheme.heading.copy(color = ThemeColors.headingText)
    )
}
