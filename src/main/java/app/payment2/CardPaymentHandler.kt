/*
 * Holds the card flow's settings and listeners and creates the CardCallback that reports back
 * through them. The constructor's callback and error types are re-exposed as the listener types
 * that CardCallback calls.
 */
package app.payment2

import androidx.fragment.app.FragmentActivity
import app.payment.AuthorizationCallback
import app.payment.PaymentErrorInterface
import app.payment.listener.AuthorizationListener
import app.payment.listener.PaymentErrorListener
import com.adyen.checkout.components.core.PaymentMethod

class CardPaymentHandler(
    val fragmentActivity: FragmentActivity,
    val paymentMethod: PaymentMethod,
    val billingAddressRequired: Boolean,
    paymentInterface: AuthorizationCallback,
    paymentErrorInterface: PaymentErrorInterface
) {
    /**
     * This assignment compiles only because AuthorizationCallback is a subtype of
     * AuthorizationListener, and the same holds for the error types on the next line.
     */
    val paymentInterface: AuthorizationListener = paymentInterface
    val paymentErrorInterface: PaymentErrorListener = paymentErrorInterface
    /**
     * Declared after both listener fields, so they are assigned before this handler is passed to
     * CardCallback.
     */
    val callback = CardCallback(this)
}
