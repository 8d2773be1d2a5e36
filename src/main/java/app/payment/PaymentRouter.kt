package app.payment

/**
 * What the checkout sheet tells the screen that opened it, once it closes: each step hands on to
 * the next, so a host overrides the one it cares about (most re-enable the button they disabled
 * when opening the sheet).
 */
interface PaymentRouter {
    fun onBack() = onDismissed()

    fun onDismissed() = onPaymentEnded()

    fun onPaymentEnded() = enableButton()

    fun enableButton() {}
}
