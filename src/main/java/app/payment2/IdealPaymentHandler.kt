/*
 * Wires the iDEAL flow by keeping the two listeners and creating an IdealCallback that reports
 * through them. The activity and payment method are plain constructor parameters and are not
 * stored.
 */
package app.payment2

import androidx.fragment.app.FragmentActivity
import app.payment.AuthorizationCallback
import app.payment.PaymentErrorInterface
import app.payment.listener.AuthorizationListener
import app.payment.listener.PaymentErrorListener
import com.adyen.checkout.components.core.PaymentMethod

class IdealPaymentHandler(
    fragmentActivity: FragmentActivity,
    paymentMethod: PaymentMethod,
    paymentInterface: AuthorizationCallback,
    paymentErrorInterface: PaymentErrorInterface
) {
    /**
     * Narrows AuthorizationCallback to the AuthorizationListener type that IdealCallback calls.
     */
    val paymentInterface: AuthorizationListener = paymentInterface
    val paymentErrorInterface: PaymentErrorListener = paymentErrorInterface
    /**
     * Declared last, so both listener fields are assigned before this handler is passed to
     * IdealCallback.
     */
    val callback = IdealCallback(this)
}
