package app.payment2

/** Component callback of a [PaymentHandler] (see [AdyenComponentCallback]). */
class PaymentSessionHelper(val handler: PaymentHandler) : AdyenComponentCallback(handler.paymentInterface, handler.paymentErrorInterface)
