package app.order

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Plain text shown inside a button.
@Composable
fun TextButtonContent(message: String) {
    // This uses the default Text style, unlike ButtonLabelContent's themed button style.
    Text(text = message)
}
