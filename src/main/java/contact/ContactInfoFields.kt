/*
 * Builds a phone-number form with a country-code field, a number field and a save button; both
 * strings live in state remembered by this composable, and every recomposition rebuilds
 * "+code+number" to decide whether saving is allowed. Only the number field and the button call
 * back: the code field changes state alone, so a new code reaches the caller on the next number
 * edit or on save. On save the caller gets the "Save" action first and then the final pair.
 */
package contact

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
import app.main.nav.isValidPhoneNumber
import com.app.tgtg.R

/**
 * The contact question: a phone number with its country code. Each valid edit is kept as the
 * answer (moveToNext false); saving also moves on (moveToNext true).
 */
@Composable
fun ContactInfoFields(onAnswer: (Pair<String, String>, Boolean) -> Unit, onAction: (String) -> Unit) {
    // Remembered state outlives recompositions but starts empty whenever the form enters the
    // composition, so the button starts disabled.
    var code by remember { mutableStateOf("") }
    var number by remember { mutableStateOf("") }
    // isValidPhoneNumber answers true for a missing or invalid number.
    val valid = code.isNotEmpty() && !isValidPhoneNumber("+$code$number")
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.enter_your_phone_number), fontSize = 22.sp)
        // Non-digits are dropped and at most four digits are kept, so typing "+44a12345" leaves
        // "4412"; no onAnswer call is made here.
        OutlinedTextField(
            value = code,
            onValueChange = { code = it.filter(Char::isDigit).take(4) },
            label = { Text("+") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        )
        // The check reads the number just assigned and the code from state: with code "44", typing
        // "20 7946" stores "207946" and tests "+44207946".
        OutlinedTextField(
            value = number,
            onValueChange = {
                number = it.filter(Char::isDigit)
                if (code.isNotEmpty() && !isValidPhoneNumber("+$code$number")) onAnswer(code to number, false)
            },
            label = { Text(stringResource(R.string.menu_title_phone_number)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        )
        // The button is enabled only while valid holds; onAction runs before onAnswer, so "Save"
        // arrives ahead of the answer that moves on.
        Button(onClick = {
            onAction("Save")
            onAnswer(code to number, true)
        }, enabled = valid, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.save))
        }
    }
}
