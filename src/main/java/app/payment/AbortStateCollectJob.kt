/*
 * Collects the view model's abort states into a mode-0 collector.
 */
package app.payment

import app.checkout2.CheckoutViewModel

suspend fun abortStateCollectJob(viewModel: CheckoutViewModel, fragment: PaymentOptionsFragment) {
    viewModel.abortState.collect(OrderStateCollector(fragment, 0))
}
