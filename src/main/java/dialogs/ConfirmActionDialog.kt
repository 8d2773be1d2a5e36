package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import common.ConfirmDialogContent

/** Asks before an action: [onConfirm] runs it, [onDismiss] (or leaving the dialog) drops it. */
@Composable
fun ConfirmActionDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        ConfirmDialogContent(onConfirm, onDismiss)
    }
}
