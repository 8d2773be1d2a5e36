/*
 * Creates payments for an order and acts on the result. With multiple payments, it adds them to
 * paymentList and fetches them. With a single payment, it stores the payment id and polls its
 * status, resuming the order if the check passes.
 */
package app.checkout2

import app.checkout.Thrown
import com.app.tgtg.model.remote.order.Payments

internal suspend fun CheckoutViewModel.handlePaymentResponse(orderId: String, paymentIds: List<Payments>) {
    paymentRepository.createMultiPayment(orderId, paymentIds).let {
        when {
            it.isSuccess -> {
                it.getOrThrow().apply {
                    if (hasMultiplePayments) {
                        // Had multiple payments, get list of payments.
                        paymentList.addAll(payments)
                        fetchOrderPayments(orderId)
                        return
                    }
                    // Had only one payment, need to poll for status.
                    setPaymentId(payments[0].paymentId)
                    if (checkPaymentStatus(payments[0].paymentId)) resumeOrder(orderId)
                }
            }
        }
        it.exceptionOrNull()?.let { exception ->
            errorLiveData().postValue(Thrown(exception))
            clearResumeData(orderId)
        }
    }
}
