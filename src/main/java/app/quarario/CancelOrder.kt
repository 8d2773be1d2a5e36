/*
 * Sends one cancel request through the order repository and maps the returned CancelOrderState
 * onto the view model's order list, order state flow, receipt sync store, tracking and error
 * events. Loading is raised before the request and lowered after it. When the repository returns
 * null, nothing else changes.
 */
package app.quarario

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import almeza.orderTypeMappedToItemTypeForTracking
import app.network.ApiException as ApiException2
import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState

/**
 * Cancels the order and handles each cancel result: updates the stored state and tracks on
 * success, reports an error otherwise. Loading is shown for the whole operation.
 */
internal class CancelOrder(
  private val viewModel: QuaraRioOrderViewModel,
  private val orderArg: Order,
) {
  suspend fun run() {
    val order = orderArg
    viewModel.loading.value = true
    viewModel.orderRepository.cancelOrder(order.orderId)?.let {
      when (it) {
        CancelOrderState.SUCCESS -> {
          // On success the order is removed locally. The cancelled state is written to both the
          // in-memory flow and the receipt sync DAO so the two agree.
          viewModel.removeOrder(order.orderId)
          viewModel.orderStateFlow.value = OrderState.CANCELLED
          viewModel.receiptSyncDao.updateState(OrderState.CANCELLED, order.orderId)
          viewModel.eventTrackingManager.track(
            AnalyticsEvent.OTHER_PURCHASE_CANCELLED,
            hashMapOf(
              AnalyticsParam.ITEM_ID to order.itemId,
              AnalyticsParam.STORE_ID to order.storeId,
              AnalyticsParam.ITEM_TYPE to order.orderTypeMappedToItemTypeForTracking(),
            ),
          )
          viewModel.eventTrackingManager.track(
            AnalyticsEvent.CORE_PURCHASE_CANCELLED,
            hashMapOf(AnalyticsParam.STORE_NAME to order.storeNameAndBranch),
          )
        }

        // Even when the order is already cancelled or past the deadline, it is still removed
        // locally. The failure is reported as an ApiException with a fixed code.
        CancelOrderState.ALREADY_CANCELLED -> {
          viewModel.removeOrder(order.orderId)
          viewModel.errorEvents.emit(ApiException2("CANCEL_FAILED_ALREADY_CANCELLED", null, null))
        }

        CancelOrderState.CANCEL_DEADLINE_EXCEEDED -> {
          viewModel.removeOrder(order.orderId)
          viewModel.errorEvents.emit(ApiException2("CANCEL_FAILED_DEADLINE_EXCEEDED", null, null))
        }

        else -> {
          viewModel.errorEvents.emit(Exception("OrderId is null"))
          viewModel.removeOrder(order.orderId)
        }
      }
    }
    viewModel.loading.value = false
  }
}
