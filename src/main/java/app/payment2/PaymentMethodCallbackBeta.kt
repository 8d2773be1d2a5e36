package app.payment2

/** Component callback of a [PaymentMethodLauncherBeta] (see [AdyenComponentCallback]). */
class PaymentMethodCallbackBeta(val launcher: PaymentMethodLauncherBeta) : AdyenComponentCallback(launcher.paymentInterface, launcher.paymentErrorInterface)
