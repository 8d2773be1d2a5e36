/*
 * Two stateless form inputs for a rating screen: a five-star picker that reports the tapped star
 * number, and a decimal text field that caps its length. The caller holds the rating and the text
 * and feeds each change back through the callbacks.
 */
package inputs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.R

/** A star row (1 to 5) under its title; a tap gives that rating. */
@Composable
fun show(title: String, rating: Int?, onSelect: (Int) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, fontSize = 20.sp)
        Row(Modifier.padding(top = 16.dp)) {
            (1..5).forEach { star ->
                TextButton(onClick = { onSelect(star) }) {
                    // A star is filled when its number is at most the rating, so rating 3 fills
                    // stars 1 to 3, and null leaves all five hollow.
                    Text(if (rating != null && star <= rating) "\u2605" else "\u2606", fontSize = 32.sp)
                }
            }
        }
    }
}

/** A free text answer of at most maxLength characters (the amount spent, as a number). */
@Composable
fun showTextInput(text: String, maxLength: Int, modifier: Modifier, onChange: (String) -> Unit) {
    // Longer input is cut to its first maxLength characters before onChange sees it, so maxLength
    // 5 turns "123456" into "12345". The decimal keyboard is only a hint and does not filter
    // characters.
    OutlinedTextField(
        value = text,
        onValueChange = { onChange(it.take(maxLength)) },
        label = { Text(stringResource(R.string.rating_how_much_spent)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = modifier.fillMaxWidth().padding(16.dp),
    )
}
