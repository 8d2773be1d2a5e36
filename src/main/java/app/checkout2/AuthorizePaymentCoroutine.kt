/*
 * Authorizes an additional payment for an order after a fixed pause, then routes on the response.
 * If paymentList is empty, it polls one payment's status and resumes the order; otherwise it
 * fetches the order's payments. Failures are posted to the error LiveData. The isAuthorizing flag
 * is cleared before the request and set again on both success and failure.
 */
package app.checkout2

import app.checkout.Thrown
import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.order.Payments
import com.app.tgtg.model.remote.order.response.PaymentProvider
import kotlinx.coroutines.delay

/**
 * Authorize payment.
 */
internal suspend fun CheckoutViewModel.authorizePaymentCoroutine(orderId: String, provider: PaymentProvider, payload: AuthorizationPayload) {
    isAuthorizing = false
    // Suspends for 2.5 seconds before the request instead of blocking the thread.
    delay(2500L)

    // Authorize payment.
    paymentRepository.authorizeAdditional(orderId, provider, payload).let {
        when {
            it.isSuccess -> {
                it.getOrThrow().apply {
                    isAuthorizing = true

                    when {
                        paymentList.isEmpty() -> {
                            if (checkPaymentStatus(paymentId)) {
                                // Save biometrics if requested.
                                if (payload.storePaymentCard) {
                                    paymentRepository.getOrderPayment(paymentId).also { payment ->
                                        if (payment.isSuccess)
                                            // A failed lookup is ignored, and the order is resumed
                                            // either way.
                                            this@authorizePaymentCoroutine.biometricsResponse = payment.getOrThrow()
                                    }
                                }
                                // Inside apply, this.orderId is the response's orderId, not the
                                // function parameter.
                                resumeOrder(this.orderId)
                            }
                        }
                        else -> fetchOrderPayments(this.orderId)
                    }
                }
            }
        }

        // Post the error on exception.
        it.exceptionOrNull()?.let { exception ->
            isAuthorizing = true
            errorLiveData().postValue(Thrown(exception))
        }
    }
}
