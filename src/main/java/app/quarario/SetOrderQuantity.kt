package app.quarario

import com.app.tgtg.model.remote.order.Order

/**
 * Publishes a copy of the current order with the given quantity to the order updates flow.
 */
internal class SetOrderQuantity(
  private val viewModel: QuaraRioOrderViewModel,
  private val quantity: Int,
) {
  suspend fun run() {
    // If there is no current order, null is published. The new quantity is marked unconfirmed.
    viewModel.orderUpdates.value = viewModel.order.value?.copy(
      quantityChanged = true,
      quantityConfirmed = false,
      quantity = quantity,
    )
  }
}
