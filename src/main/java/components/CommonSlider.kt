package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** A titled slider over 0..1; each move is handed to [onValueChange]. */
@Composable
fun CommonSlider(modifier: Modifier = Modifier, title: String, onValueChange: (Float) -> Unit) {
    var value by remember { mutableFloatStateOf(0f) }
    Column(modifier = modifier) {
        Text(title)
        Slider(value = value, onValueChange = {
            value = it
            onValueChange(it)
        })
    }
}
