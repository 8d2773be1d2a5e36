/*
 * Builds a Material 3 alert dialog from string resources, with the cancel label defaulting to
 * R.string.cancel.
 */
package dialog

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** A question with a confirming and a cancelling button, each in its own colour. */
@Composable
fun confirmationDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    confirmButtonColor: Color,
    onConfirm: () -> Unit,
    @StringRes confirmTextRes: Int,
    onCancel: () -> Unit,
    cancelButtonColor: Color,
    onDismissRequest: () -> Unit,
    @StringRes cancelTextRes: Int = R.string.cancel,
) {
    // Neither button closes the dialog on its own. It stays while composed, so onConfirm, onCancel
    // and onDismissRequest (which fires on a back press or an outside tap) must each stop showing
    // it.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(titleRes)) },
        text = { Text(stringResource(messageRes)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(confirmTextRes), color = confirmButtonColor) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(cancelTextRes), color = cancelButtonColor) } },
    )
}
