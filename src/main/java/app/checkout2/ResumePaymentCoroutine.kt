/*
 * After a 10 ms pause, saved payments are added to paymentList and fetched. Otherwise, the single
 * saved payment id is polled and the order resumed.
 */
package app.checkout2

import com.app.tgtg.model.local.payment.ResumePaymentData
import kotlinx.coroutines.delay

/**
 * Resumes the payment described by the given data.
 */
internal suspend fun CheckoutViewModel.resumePaymentCoroutine(data: ResumePaymentData) {
    delay(10)

    when {
        data.listOfPayments.isNotEmpty() -> {
            paymentList.addAll(data.listOfPayments)
            fetchOrderPayments(data.orderId)
        }
        else -> {
            // With no payment id, there is nothing to poll, so it returns.
            val paymentId = data.paymentId ?: return
            if (checkPaymentStatus(paymentId)) resumeOrder(data.orderId)
        }
    }
}
