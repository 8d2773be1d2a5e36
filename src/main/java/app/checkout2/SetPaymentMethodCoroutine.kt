/*
 * Publishes the given payment method to selectedMethodFlow, without the timer, busy-flag or
 * analytics changes that PaymentSelectedCoroutine makes.
 */
package app.checkout2

import com.app.tgtg.model.remote.payment.PaymentMethods

class SetPaymentMethodCoroutine(
    private val viewModel: CheckoutViewModel,
    private val paymentMethods: PaymentMethods
) {
    suspend fun run() {
        viewModel.selectedMethodFlow.emit(paymentMethods)
    }
}
