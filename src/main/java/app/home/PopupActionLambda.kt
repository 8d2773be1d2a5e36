/*
 * Acts on a collection-time-changed popup. Kind 0 stores the popup's brief order on the view
 * model, then either sends the invitation back and logs an analytics event or, when there is no
 * invitation, runs the order popup coroutine on the IO dispatcher, and finally dismisses the
 * popup. Any other kind opens the order as a magic bag order.
 */
package app.home

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import androidx.lifecycle.viewModelScope
import app.obnedor.mainpopup.CollectionTimeChangedPopup
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.order.OrderType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PopupActionLambda(
    @JvmField val activity: MainActivity,
    @JvmField val popup: CollectionTimeChangedPopup,
    @JvmField val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                activity.viewModel.briefOrder = popup.briefOrder
                val invitationId = popup.briefOrder.invitationId
                val briefOrder = popup.briefOrder
                if (invitationId != null) {
                    val viewModel = activity.viewModel
                    // This coroutine runs on the view model scope's own dispatcher, unlike the IO
                    // launch in the other path.
                    viewModel.viewModelScope.launch(block = SendInvitationBackCoroutine(viewModel, invitationId))
                    val orderId = briefOrder.orderId
                    // The event is tracked right after launching, without waiting for the send to
                    // finish.
                    activity.viewModel.trackEvent(
                        AnalyticsEvent.ACTION_SEND_INVITATION_BACK,
                        mapOf(AnalyticsParam.ORDER_ID to orderId)
                    )
                } else {
                    val viewModel = activity.viewModel
                    val orderId = briefOrder.orderId
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = OrderPopupCoroutine(viewModel, orderId))
                }
                // Dismissal runs on both paths before the launched work finishes, and it throws if
                // the main view binding is null.
                activity.popupManager.dismiss(activity.mainViewBinding!!)
            }
            else -> {
                // The order type is fixed to MAGICBAG and not read from the brief order.
                activity.navigator.navigateToOrder(
                    orderId = popup.briefOrder.orderId,
                    orderType = OrderType.MAGICBAG
                )
            }
        }
    }
}
