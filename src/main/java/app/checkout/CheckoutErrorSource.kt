package app.checkout

/** Where in the checkout an error came from, as tracked with the error's cause. */
enum class CheckoutErrorSource {
    GOOGLE_PAY_AVAILABLE,
}
