/*
 * Draws a titled question with a yes and a no button side by side, and the answer passed in
 * decides which one is filled. The composable keeps no state of its own. The caller holds the
 * answer and changes it from onYes or onNo, and the next recomposition moves the filled style.
 */
package yesno

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.R

/** A yes or no question; the given answer shows as the filled button. */
@Composable
fun showYesNoQuestion(title: String, answer: Boolean?, onYes: () -> Unit, onNo: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, fontSize = 20.sp)
        Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // A null answer leaves both buttons outlined. Clicking a button that is already filled
            // still calls its callback.
            if (answer == true) Button(onClick = onYes) { Text(stringResource(R.string.rating_yes)) }
            else OutlinedButton(onClick = onYes) { Text(stringResource(R.string.rating_yes)) }
            if (answer == false) Button(onClick = onNo) { Text(stringResource(R.string.rating_no)) }
            else OutlinedButton(onClick = onNo) { Text(stringResource(R.string.rating_no)) }
        }
    }
}
