package app.checkout

/** The checkout sheet that creates the order; it takes the order on to the payment sheet. */
interface CheckoutHost
