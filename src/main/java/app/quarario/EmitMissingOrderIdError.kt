package app.quarario

/** Reports a missing order id on the error flow. */
internal class EmitMissingOrderIdError(private val viewModel: QuaraRioOrderViewModel) {
    /**
     * Each call emits a new Exception; isLoading is not touched.
     */
    suspend operator fun invoke() {
        viewModel.errorFlow.emit(Exception("OrderId is null"))
    }
}
