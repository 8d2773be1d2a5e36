/*
 * Collects the view model's payment method states into a mode-1 collector.
 */
package app.payment

import app.checkout2.CheckoutViewModel

suspend fun paymentMethodsCollectJob(viewModel: CheckoutViewModel, fragment: PaymentOptionsFragment) {
    viewModel.paymentMethodsState.collect(OrderStateCollector(fragment, 1))
}
