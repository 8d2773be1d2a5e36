@file:Suppress("UNCHECKED_CAST", "FunctionName")

package invitation

import T.composeWith
import T.m_2
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.overlay.ButtonLambda
import com.app.tgtg.R

// The order-invitation dialog that the compiled-form overlays (app.ui.overlay) call with their
// composer and changed flags; it hands its restart lambda to the composer's scope.

object InvitationComponents {
    /** Asks to accept the invitation: the main button ([enabled] while it can be sent) runs [onAccept], cancel [onDismiss]. */
    fun InvitationDialog(enabled: Boolean, onAccept: Function0<*>, onDismiss: Function0<*>, composer: m_2?, changed: Int) {
        val c = composer!!.a0(-2042436478)
        composeWith(c) {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton(onClick = { onAccept() }, enabled = enabled) { Text(stringResource(R.string.privacy_accept)) } },
                dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) } },
                text = { Text(stringResource(R.string.invite_subject)) },
            )
        }
        c.x()?.d = ButtonLambda(enabled, onAccept, onDismiss, changed)
    }
}
