/*
 * Handles a tap on one of the two invitation bottom sheets, with actionType choosing the branch.
 * Value 0 deactivates the invitation, and any other value sends the invitation back. Each branch
 * first checks connectivity. When offline, it only sets showOfflinePopup to the matching sheet
 * type. When online, it launches the view-model work and records two analytics events. Both
 * branches then close their sheet through the composition scope, whether or not the device is
 * online.
 */
package app.quarario

import Cc.CoroutineScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import R.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.main.nav.isNetworkConnected
import app.order.ui2.InvitationSheetType
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import oa.launch

class InvitationSheetAction(
    private val screen: SurpriseBagOrderActivity,
    private val showOfflinePopup: MutableState<InvitationSheetType>,
    private val scope: CoroutineScope,
    private val genericSheetState: SheetState,
    private val openSheet: MutableState<Boolean>,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                if (!isNetworkConnected(screen)) {
                    showOfflinePopup.value = InvitationSheetType.DISABLE_INVITATION
                } else {
                    screen.viewModel.run {
                        // This work runs on viewModelScope, so it is tied to the view model rather
                        // than to the composition scope that closes the sheet.
                        viewModelScope.launch(CheckInvitationAction(this))
                        // ORDER_ID maps to null when no order is held.
                        trackEvent(
                            AnalyticsEvent.ACTION_DEACTIVATE_INVITATION,
                            mapOf(AnalyticsParam.ORDER_ID to orderHolder.order.value?.orderId)
                        )
                        trackEvent(AnalyticsEvent.BRAZE_ACTION_DELEGATION_OWNER_RETURNED, null)
                    }
                }
                // This runs after both the offline and the online path, so the sheet closes even
                // when only the offline popup was set.
                scope.launch(CloseDisableInvitationSheet(genericSheetState, openSheet))
            }
            else -> {
                if (!isNetworkConnected(screen)) {
                    showOfflinePopup.value = InvitationSheetType.GENERIC
                } else {
                    screen.viewModel.run {
                        // The invitation is only loaded when the held order has an invitationId.
                        // The analytics events below still fire when it is null.
                        orderHolder.order.value?.invitationId?.let { id ->
                            viewModelScope.launch(LoadInvitationCoroutine(this, id))
                        }
                        trackEvent(
                            AnalyticsEvent.ACTION_SEND_INVITATION_BACK,
                            mapOf(AnalyticsParam.ORDER_ID to orderHolder.order.value?.orderId)
                        )
                        trackEvent(AnalyticsEvent.BRAZE_ACTION_DELEGATION_COLLECTOR_RETURNED, null)
                    }
                }
                scope.launch(CloseSendInvitationBackSheet(genericSheetState, openSheet))
            }
        }
    }
}
