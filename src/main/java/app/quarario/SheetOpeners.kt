@file:OptIn(ExperimentalMaterial3Api::class)

package app.quarario

import R.d2_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState

// Open the order screen's redeem, disable-invitation and send-invitation-back sheets: the flag puts
// the sheet in the composition, then it slides up.
private suspend fun openSheet(sheetState: d2_2, visible: MutableState<Boolean>) {
    visible.value = true
    sheetState.s.show()
}

suspend fun OpenRedeemSheet(sheetState: d2_2, visible: MutableState<Boolean>) = openSheet(sheetState, visible)

suspend fun OpenDisableInvitationSheet(sheetState: d2_2, visible: MutableState<Boolean>) = openSheet(sheetState, visible)

suspend fun OpenSendInvitationBackSheet(sheetState: d2_2, visible: MutableState<Boolean>) = openSheet(sheetState, visible)
