/*
 * Returns, untyped, whatever findExpiredResumePayment yields from the view model's payment
 * repository.
 */
package app.manufacturer

class ItemFetchCoroutine(
    val viewModel: ItemViewModel,
) {

    suspend fun run(): Any? =
        viewModel.paymentRepository.findExpiredResumePayment()
}
