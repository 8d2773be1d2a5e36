/*
 * A stateless form: the caller owns the ticked reasons and the text, and gets each change back
 * through the callbacks. It lists only the positive reasons, each as a checkbox row, followed by
 * one text field.
 */
package feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.local.RatingReasons
import com.app.tgtg.model.local.positiveReasons
import reasons.label

/** What went well: any of the positive reasons, and a free text about it. */
@Composable
fun FeedbackForm(
    selected: List<RatingReasons>,
    text: String,
    onToggle: (RatingReasons) -> Unit,
    onText: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Rows come in the order of positiveReasons; reasons outside it never show, even when they
        // are in selected.
        positiveReasons.forEach { reason ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The tick state is only derived from selected. The reason goes to onToggle, which
                // must add or remove it; without that, the box does not change.
                Checkbox(checked = reason in selected, onCheckedChange = { onToggle(reason) })
                Text(stringResource(reason.label()))
            }
        }
        // The field shows text as given, and each keystroke passes the whole new string to onText.
        OutlinedTextField(
            value = text,
            onValueChange = onText,
            label = { Text(stringResource(R.string.rating_feedback_hint)) },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        )
    }
}
