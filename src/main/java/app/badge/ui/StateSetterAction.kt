/*
 * Writes a fixed value into the shared MutableState chosen by index, so the same class serves
 * different states, told apart only by index. Most indices store true or false, 8 stores a
 * DateFormatter result, 12 passes the state to TooltipActions.handleTooltip, and 22 and 23 store
 * OfflinePopupType.NONE; any index outside 0 to 28 stores false.
 */
package app.badge.ui

import androidx.compose.runtime.MutableState
import app.main.nav.DateFormatter
import app.orderview.OfflinePopupType
import app.tooltip.TooltipActions

/**
 * Shared callback that updates [state]; [index] selects the value written.
 */
class StateSetterAction(
    val state: MutableState<Any?>,
    val index: Int
) : Function0<Unit> {

    override fun invoke() {
        // Because the state holds Any?, each index must be paired with a state whose readers
        // expect that value's type, such as OfflinePopupType for 22 and 23.
        when (index) {
            // shouldDismiss
            0 -> state.value = true
            // infoDialog
            1 -> state.value = true
            // infoBottomSheet
            2 -> state.value = true
            3 -> state.value = false
            4 -> state.value = false
            // infoDialog
            5 -> state.value = false
            // initLogout
            6 -> state.value = false
            7 -> state.value = true
            // Stores whatever DateFormatter.format returns for 0L, not the current time.
            8 -> state.value = DateFormatter.format(0L)
            // showPassOnDialog
            9 -> state.value = false
            10 -> state.value = true
            // paymentOptionsBottomsheet
            11 -> state.value = true
            // tooltipVisible
            12 -> TooltipActions.handleTooltip(state)
            // avatarPicker
            13 -> state.value = false
            // showInfoPopup
            14 -> state.value = true
            // showCancelPopup
            15 -> state.value = false
            16 -> state.value = false
            // showInfoPopup
            17 -> state.value = false
            18 -> state.value = false
            // openAcceptInvitationBottomSheet
            19 -> state.value = true
            // showCancelPopup
            20 -> state.value = false
            21 -> state.value = false
            // showOfflinePopup
            22 -> state.value = OfflinePopupType.NONE
            // Same reset as 22.
            23 -> state.value = OfflinePopupType.NONE
            // showLoyaltyPopup
            24 -> state.value = false
            // showTooltipPopup
            25 -> state.value = false
            // showInfoPopup
            26 -> state.value = false
            27 -> state.value = false
            // showCancelPopup
            28 -> state.value = false
            else -> state.value = false
        }
    }
}
