package app.payment

/** The item screen's name for [CheckoutRunnable] (kind 1 shows the dynamic price popup). */
typealias ButtonStateRunnable = CheckoutRunnable
