/*
 * Draws a header as a Compose column: an action row with an optional back button, a flexible gap
 * and a close button, then the question in title style with its explanation in body style below
 * it. The caller owns all state, and the composable only forwards taps to the two lambdas it
 * receives.
 */
package app.util2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

// The demographics questions' header, under the name its screens call.
object DrawableUtils {
    /**
     * A row with back (from the second question on, [onPrevious]) and close ([onClose]) over the
     * question and the text that explains it.
     */
    @Composable
    fun DemographicsHeader(
        modifier: Modifier,
        hasPrevious: Boolean,
        question: String,
        details: String,
        onPrevious: () -> Unit,
        onClose: () -> Unit,
    ) {
        // The caller's modifier comes first in the chain, so its settings apply before the full
        // width and the 16 by 8 dp padding added here.
        Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Row(Modifier.fillMaxWidth()) {
                if (hasPrevious) {
                    IconButton(onClick = onPrevious) {
                        Icon(painterResource(R.drawable.ic_back), null, tint = AppColors.Icon)
                    }
                }
                // The weighted spacer takes all the width the buttons leave, so the close button
                // stays at the end whether or not the back button is composed.
                Spacer(Modifier.weight(1f))
                IconButton(onClick = onClose) {
                    Icon(painterResource(R.drawable.ic_close), stringResource(R.string.a11y_button_close), tint = AppColors.Icon)
                }
            }
            Text(question, style = AppTypography.title)
            Text(details, modifier = Modifier.padding(top = 8.dp), style = AppTypography.body)
        }
    }
}
