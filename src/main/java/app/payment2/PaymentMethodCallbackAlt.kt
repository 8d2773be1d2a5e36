package app.payment2

/** Component callback of a [PaymentMethodLauncherAlt] (see [AdyenComponentCallback]). */
class PaymentMethodCallbackAlt(val launcher: PaymentMethodLauncherAlt) : AdyenComponentCallback(launcher.paymentInterface, launcher.paymentErrorInterface)
