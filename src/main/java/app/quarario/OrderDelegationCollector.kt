/*
 * Loads the invitation for one order into the shared QuaraRioOrderViewModel and holds isLoading
 * true for the whole call. A found order goes to orderFlow and updateBrief. When built as
 * delegated, the order is first rewritten as COLLECTION_DELEGATED, saved and shown with a
 * two-second banner. A missing order either sets the unauthorized flag with an analytics event or
 * emits the error.
 */
package app.quarario

import app.network.ApiException
import app.analytics.AnalyticsEvent
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.delay

class OrderDelegationCollector(
    private val viewModel: QuaraRioOrderViewModel,
    private val orderId: String,
    private val isDelegated: Boolean
) {

    suspend fun collect() {
        viewModel.isLoading.value = true
        val result = viewModel.invitationRepository.getInvitation(orderId)
        val order = result.getOrNull()?.order
        val error = result.exceptionOrNull()

        if (order != null) {
            if (isDelegated) {
                viewModel.banner.value = BannerType.DELEGATED
                // The copy is saved and shown, but updateBrief below still receives the order with
                // its fetched state.
                val updatedOrder = order.copy(state = OrderState.COLLECTION_DELEGATED)
                viewModel.orderRepository.updateOrder(updatedOrder)
                viewModel.orderFlow.value = updatedOrder
                // collect suspends here, so isLoading stays true until the banner has switched
                // back to OTHER.
                delay(2000L)
                viewModel.banner.value = BannerType.OTHER
            } else {
                viewModel.orderFlow.value = order
            }

            viewModel.updateBrief(order)
        } else if (error is ApiException && error.errorCode == "UNAUTHORIZED") {
            viewModel.unauthorized.value = true
            viewModel.trackEvent(AnalyticsEvent.SCREEN_ERROR_INVITATION_RECEIVED, null)
        } else {
            // Reached when no order came back and the error is not an UNAUTHORIZED ApiException.
            viewModel.errorEvents.emit(result.exceptionOrNull()!!)
        }

        viewModel.isLoading.value = false
    }
}
