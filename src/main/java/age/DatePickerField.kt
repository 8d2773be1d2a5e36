/*
 * Asks for a year of birth. The typed text lives in remembered state and is cut to at most four
 * digits. It counts as a year only from 1900 to the current calendar year. Save is enabled only
 * then, and it reports "Save" to onAction before it passes the year to onAnswer.
 */
package age

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.R
import java.util.Calendar

/** The age question: the year of birth, accepted when it is a year from 1900 to this one. */
@Composable
fun DatePickerField(onAnswer: (Int) -> Unit, onAction: (String) -> Unit) {
    var text by remember { mutableStateOf("") }
    // Worked out again on each recomposition: "1899" or "199" gives null and "1985" gives 1985.
    // The upper bound follows the device's clock.
    val year = text.toIntOrNull()?.takeIf { it in 1900..Calendar.getInstance().get(Calendar.YEAR) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.menu_title_birth_date), fontSize = 22.sp)
        // Non-digits are dropped before the cut, so pasting "19a85x" leaves "1985".
        OutlinedTextField(
            value = text,
            onValueChange = { text = it.filter(Char::isDigit).take(4) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        )
        // year!! cannot fail here, since the button is only enabled while year is non-null.
        Button(onClick = {
            onAction("Save")
            onAnswer(year!!)
        }, enabled = year != null, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.save))
        }
    }
}
