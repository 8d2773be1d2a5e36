package app.ui2

/** A parent fragment told when the payment method dialog's choice is confirmed. */
interface ApeListener {
    fun onPaymentMethodSelected()
}
