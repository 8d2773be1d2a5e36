/*
 * Asks the repository to cancel an order and turns each outcome into view-model flow updates.
 * Loading is raised first and lowered last. Refusals reload the order and emit a coded exception
 * on errorEvents. Success reloads the order, marks it cancelled in the status flow and the local
 * DAO, and sends two analytics events. The class wraps the same work as a suspend block that can
 * be launched.
 */
package almeza

import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import app.network.ApiException
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Cancels the order and reports the outcome through the view model's flows. */
internal suspend fun cancelOrderCoroutine(viewModel: AlmeZaViewModel, order: Order) {
    // loadOrder starts its own coroutine that also toggles loading, so its updates can interleave
    // with this one and the final false below.
    viewModel.loadingMutable.emit(true)
    when (viewModel.orderRepository.cancelOrder(order.orderId)) {
        // A null result changes nothing beyond the loading toggle, and the order is not reloaded.
        null -> Unit
        CancelOrderState.ALREADY_CANCELLED -> {
            viewModel.loadOrder(order.orderId)
            viewModel.errorEvents.emit(ApiException("CANCEL_FAILED_ALREADY_CANCELLED", null, null))
        }
        CancelOrderState.CANCEL_DEADLINE_EXCEEDED -> {
            viewModel.loadOrder(order.orderId)
            viewModel.errorEvents.emit(ApiException("CANCEL_FAILED_DEADLINE_EXCEEDED", null, null))
        }
        // Success updates both the status flow that observers see and the DAO's stored state.
        CancelOrderState.SUCCESS -> {
            viewModel.loadOrder(order.orderId)
            viewModel.orderStatusMutable.emit(OrderState.CANCELLED)
            viewModel.orderDao.updateState(OrderState.CANCELLED, order.orderId)

            viewModel.eventTrackingManager.trackEvent(
                AnalyticsEvent.OTHER_PURCHASE_CANCELLED,
                hashMapOf(
                    AnalyticsParam.ITEM_ID to order.itemId,
                    AnalyticsParam.STORE_ID to order.storeId,
                    AnalyticsParam.ITEM_TYPE to order.orderTypeMappedToItemTypeForTracking(),
                ),
            )
            viewModel.eventTrackingManager.trackEvent(
                AnalyticsEvent.CORE_PURCHASE_CANCELLED,
                hashMapOf(AnalyticsParam.STORE_NAME to order.storeNameAndBranch),
            )
        }
        else -> {
            // Any other state is reported as a generic exception, and the order is then reloaded.
            viewModel.errorEvents.emit(Exception("OrderId is null"))
            viewModel.loadOrder(order.orderId)
        }
    }
    viewModel.loadingMutable.emit(false)
}

/** cancelOrderCoroutine as a launch block, for the cancel popup's confirm button. */
class CancelOrderCoroutine(
    private val viewModel: AlmeZaViewModel,
    private val order: Order,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and all work happens in cancelOrderCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = cancelOrderCoroutine(viewModel, order)
}
