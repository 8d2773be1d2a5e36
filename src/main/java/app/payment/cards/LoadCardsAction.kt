/*
 * Fetches saved payment methods into the view model's card list, raising the loading flag for the
 * duration of the call.
 */
package app.payment.cards

class LoadCardsAction(
    private val viewModel: PaymentCardsViewModel,
) {

    suspend fun invoke() {
        viewModel.loadingState.emit(true)
        val result = viewModel.apiService.getSavedPaymentMethods()
        if (result.isSuccess) {
            val data = result.getOrThrow()
            viewModel.cardsState.emit(data.savedPaymentMethods)
        }

        // On failure the list is emptied, dropping any earlier cards.
        if (result.exceptionOrNull() != null) {
            viewModel.cardsState.emit(emptyList())
        }
        viewModel.loadingState.emit(false)
    }
}
