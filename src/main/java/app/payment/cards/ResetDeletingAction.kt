/*
 * Clears the view model's deleting flag that a successful card delete raises.
 */
package app.payment.cards

class ResetDeletingAction(
    private val viewModel: PaymentCardsViewModel,
) {

    suspend fun invoke() {
        viewModel.deletingState.emit(false)
    }
}
