/*
 * Creates payments for an order, then branches. A single payment is selected, and once
 * waitForCapture confirms it, biometrics data may be fetched and the order is completed. Multiple
 * payments are queued for resumePayments; failure posts Thrown and ends the order.
 */
package app.checkout2

import app.checkout.Thrown
import com.app.tgtg.model.remote.order.Payments

internal suspend fun ViewModelHolder.paymentResponse(
    orderId: String,
    payments: List<Payments?>,
) {
    repository.createMultiPayment(orderId, payments)
        .onSuccess { response ->
            if (!response.hasMultiplePayments) {
                response.payments[0].also { payment ->
                    selectPayment(payment.paymentId)
                    if (waitForCapture(payment.paymentId)) {
                        if (shouldFetchBiometrics) currentOrderId()?.let {
                            // A failed biometrics fetch is ignored; the order still completes.
                            repository.getOrderPayment(it).onSuccess { biometricsResponse = it }
                        }

                        onPaymentCompleted(orderId)
                    }
                }
            } else {
                collectedPayments.addAll(response.payments)
                resumePayments(orderId)
            }
        }.onFailure {
            state().post(Thrown(it))
            endOrder(orderId)
        }
}
