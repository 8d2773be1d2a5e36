/*
 * Provides a composable invoker that picks one of three UI helpers by kind and hands each the same
 * modifier and two callbacks. Kind 0 shows reserve buttons, 1 a confirm dialog, and any other
 * value the logout dialog.
 */
package app.charity2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.ItemScreenHelpers.ReserveButtons
import app.util.ComposeHelpers as UiComposeHelpers
import app.util.ComposeHelpers

class DialogActionInvoker(
    private val kind: Int,
    private val owner: Modifier,
    private val onPrimary: () -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // ComposeHelpers and UiComposeHelpers are aliases of one object.
        when (kind) {
            0 -> ReserveButtons(owner, onPrimary, onDismiss)
            1 -> ComposeHelpers.showConfirmDialog(owner, onPrimary, onDismiss)
            else -> UiComposeHelpers.showLogoutDialog(owner, onPrimary, onDismiss)
        }
    }
}
