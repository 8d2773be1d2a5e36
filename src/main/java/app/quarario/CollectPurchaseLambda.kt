/*
 * Runs as a coroutine block that asks the view model's order repository to redeem one order, then
 * publishes the outcome through the view model's flows. A success whose order is REDEEMED emits
 * the order and its state, notifies the order notifier, sends three analytics events and clears
 * loading. A success with any other state emits an ORDER_NOT_REDEEMABLE error instead. A failed
 * result clears loading and emits its exception.
 */
package app.quarario

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.network.ApiException
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.CoroutineScope

class CollectPurchaseLambda(
    private val viewModel: QuaraRioOrderViewModel,
    private val orderId: String,
    private val method: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val resultH = this.viewModel.orderRepository.redeemOrder(this.orderId, false)
        if (resultH.isSuccess) {
            val order = resultH.getOrNull()!!
            if (order.state != OrderState.REDEEMED) {
                this.viewModel.errors.emit(ApiException("ORDER_NOT_REDEEMABLE", null, null))
                this.viewModel.isLoading.emit(false)
                return
            } else {
                // The copy sets a state the order already has, so orderCopy holds the same values
                // as order.
                val orderCopy = order.copy(state = OrderState.REDEEMED)
                this.viewModel.updatedOrder.emit(orderCopy)
                this.viewModel.orderState.emit(OrderState.REDEEMED)
                this.viewModel.orderNotifier.notifyOrderUpdated(orderCopy)
                // The purchase-collected event carries the method passed to the constructor, next
                // to the order's own type, id, state and pickup window start.
                this.viewModel.trackEvent(
                    AnalyticsEvent.OTHER_PURCHASE_COLLECTED, mapOf(
                        AnalyticsParam.ITEM_TYPE to orderCopy.orderType,
                        AnalyticsParam.COLLECTION_TYPE to this.viewModel.getCollectionType(),
                        AnalyticsParam.PICKUP_WINDOW_START_SECOND to orderCopy.pickupInterval?.pickupWindowStartSecond,
                        AnalyticsParam.ORDER_ID to orderCopy.orderId,
                        AnalyticsParam.STATE to orderCopy.state,
                        AnalyticsParam.METHOD to this.method
                    )
                )
                this.viewModel.trackEvent(AnalyticsEvent.BRAZE_CORE_DELEGATION_COLLECTOR_PURCHASE_REDEEMED, null)
                this.viewModel.trackEvent(AnalyticsEvent.CORE_PICKUP_COMPLETED, null)
                this.viewModel.isLoading.emit(false)
                return
            }
        }
        // Reached only when the result is not a success; here loading is cleared before the error
        // is emitted, the reverse of the not-redeemable branch above.
        val thExceptionOrNull = resultH.exceptionOrNull() ?: return
        this.viewModel.isLoading.emit(false)
        this.viewModel.errors.emit(thExceptionOrNull)
    }
}
