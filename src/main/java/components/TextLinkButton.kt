package components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A text-only button drawn in [style]. */
@Composable
fun TextLinkButton(modifier: Modifier = Modifier, text: String, style: TextStyle, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) { Text(text, style = style) }
}
