package app.quarario

/**
 * Emits a NullPointerException for a missing order id to the view model's error events.
 */
internal class OrderIdNullEmitter(
  private val viewModel: QuaraRioOrderViewModel,
) {
  /**
   * Only reports an error event; no other view model state is changed.
   */
  suspend fun run() {
    viewModel.errorEvents.emit(NullPointerException("OrderId is null"))
  }
}
