@file:OptIn(ExperimentalMaterial3Api::class)

package app.quarario

import R.d2_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Close the order screen's disable-invitation and send-invitation-back sheets: the sheet slides
// down, then its flag takes it out of the composition (PopupHider).

class CloseDisableInvitationSheet(
    private val sheetState: d2_2,
    private val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PopupHider(sheetState.s, visible).hide()
}

class CloseSendInvitationBackSheet(
    private val sheetState: d2_2,
    private val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PopupHider(sheetState.s, visible).hide()
}
