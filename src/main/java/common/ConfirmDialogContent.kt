/*
 * Draws a stateless confirmation card. It holds no state and closes nothing itself, so dismissing
 * the surrounding dialog is left to the confirm and dismiss callbacks.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** A confirmation dialog's card: the question, then cancel ([dismiss]) and OK ([confirm]). */
@Composable
fun ConfirmDialogContent(confirm: () -> Unit, dismiss: () -> Unit) {
    Card(shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
        Column(Modifier.padding(24.dp)) {
            // The question is a fixed string resource, not a parameter, so every caller shows the
            // same prompt.
            Text(text = stringResource(R.string.confirm_action_question), style = AppTypography.title)
            // Arrangement.End packs both buttons to the right, and cancel comes first so OK is
            // rightmost.
            Row(Modifier.fillMaxWidth().padding(top = 24.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = dismiss) { Text(stringResource(R.string.cancel), color = AppColors.primary) }
                TextButton(onClick = confirm) { Text(stringResource(R.string.ok), color = AppColors.primary) }
            }
        }
    }
}
