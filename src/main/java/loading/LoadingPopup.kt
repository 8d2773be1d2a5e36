/*
 * Draws a 72 dp box in a dialog window, with the spinner centred in the primary colour.
 */
package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import theme.AppColors

/** A spinner over the screen while something loads; it cannot be dismissed. */
@Composable
fun loadingPopup() {
    // Both dismiss flags are off and onDismissRequest is empty, so the popup stays until the
    // caller stops composing loadingPopup.
    Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        Box(Modifier.size(72.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = AppColors.primary)
        }
    }
}
