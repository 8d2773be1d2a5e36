package app.ui2

/** Hears the back action of the checkout's screens and of its payment method sheet, whose dialog's OK is that back too. */
interface PaymentSheetListener : ApeListener {
    fun onBackClicked()

    override fun onPaymentMethodSelected() = onBackClicked()
}
