/*
 * Turns a scope, a sheet state and a bottom-sheet flag into a callback that launches one sheet
 * coroutine chosen by kind. Each call starts a new coroutine in scope and returns at once. Kinds 1
 * to 3 run the Open coroutines, kind 0 runs DelayedResetCoroutine, and any other kind hides
 * through PopupHider.
 */
package app.payment

import R.d2_2
import androidx.compose.runtime.MutableState
import app.quarario.OpenDisableInvitationSheet
import app.quarario.OpenRedeemSheet
import app.quarario.OpenSendInvitationBackSheet
import app.quarario.PopupHider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class SheetLaunchFunction(val scope: CoroutineScope, val sheetState: d2_2, val bottomSheet: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch { DelayedResetCoroutine(sheetState, bottomSheet) }
            1 -> scope.launch { OpenRedeemSheet(sheetState, bottomSheet) }
            2 -> scope.launch { OpenDisableInvitationSheet(sheetState, bottomSheet) }
            3 -> scope.launch { OpenSendInvitationBackSheet(sheetState, bottomSheet) }
            else -> scope.launch { @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) PopupHider(sheetState.s, bottomSheet).hide() }
        }
    }
}
