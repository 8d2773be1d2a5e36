/*
 * Renders the history title as a single full-width Text styled as a bar.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** The history screen's top bar: its title. */
@Composable
fun HistoryTopBar() {
    // background comes before padding in the chain, so the surface color also fills the 16dp
    // padding around the title.
    Text(
        text = stringResource(R.string.history_screen_title),
        modifier = Modifier.fillMaxWidth().background(AppColors.surface).padding(16.dp),
        style = AppTypography.title,
    )
}
