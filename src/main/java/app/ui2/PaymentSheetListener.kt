package app.ui2

/** Hears the back action of the checkout's screens and of its payment method sheet. */
interface PaymentSheetListener {
    fun onBackClicked()
}
