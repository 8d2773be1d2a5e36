/*
 * Reports whether the current order's payment is captured or authorized; no current order and a
 * failed lookup both yield false.
 */
package app.checkout2

import com.app.tgtg.model.remote.order.PaymentStatus

internal suspend fun ViewModelHolder.paymentCaptured(): Boolean {
    val orderId = currentOrderId() ?: return false
    return repository.getPaymentProvider(orderId).fold(
        onSuccess = { it.state == PaymentStatus.CAPTURED || it.state == PaymentStatus.AUTHORIZED },
        onFailure = { false },
    )
}
