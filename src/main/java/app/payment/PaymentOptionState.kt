package app.payment

/**
 * What the checkout reports back to the payment sheet while its parcel address step is open: the
 * address was saved (CheckoutViewModel.state).
 */
typealias PaymentOptionState = Boolean
