/*
 * Draws a centered column holding the earned date above a full-width button. A click hides the
 * sheet in the caller's coroutine scope and runs the callback only once that hide job has ended.
 */
package badges

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.badge.ui.OpenedFrom
import com.app.tgtg.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppTypography

/**
 * The badge sheet's content: the date the badge was earned and one button, which closes the sheet
 * and then runs [onCTAClicked].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BadgeEarnedSheetContent(
    modifier: Modifier,
    openedFrom: OpenedFrom,
    scope: CoroutineScope,
    sheetState: SheetState,
    onCTAClicked: () -> Unit,
    earnedDate: String,
) {
    // The caller's modifier comes first, so its settings apply before the full width and the 16 dp
    // padding on every side.
    Column(modifier = modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = earnedDate, style = AppTypography.body, color = AppColors.textSecondary)
        // invokeOnCompletion fires when the hide job ends, even if it is cancelled, so
        // onCTAClicked still runs when the hide is interrupted.
        Button(
            onClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { onCTAClicked() } },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
        ) {
            // The onPrimary text color stands out against the primary container color set on the
            // button.
            Text(text = stringResource(R.string.got_it), style = AppTypography.button, color = AppColors.onPrimary)
        }
    }
}
