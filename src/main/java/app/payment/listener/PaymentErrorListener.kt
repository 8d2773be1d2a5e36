package app.payment.listener

/** Hears a payment component's error: the payment method it came from and the component's message. */
interface PaymentErrorListener {
    fun onPaymentError(paymentMethod: String, errorMessage: String?)
}
