/*
 * Wraps Material's Button so a screen passes only a click handler and content, with the theme's
 * small shape and the default button colours used when a caller gives none.
 */
package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The app's filled button (Material's Button with the screen's shape and colours). */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: @Composable RowScope.() -> Unit,
) {
    // No enabled flag is handed on, so this button is always enabled.
    Button(onClick = onClick, modifier = modifier, shape = shape, colors = colors, content = content)
}
