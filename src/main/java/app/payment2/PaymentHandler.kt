/*
 * Holds the authorization and error listeners for a payment and creates one PaymentSessionHelper
 * bound to itself.
 */
package app.payment2

import androidx.fragment.app.FragmentActivity
import app.payment.AuthorizationCallback
import app.payment.PaymentErrorInterface
import app.payment.listener.AuthorizationListener
import app.payment.listener.PaymentErrorListener
import com.adyen.checkout.components.core.PaymentMethod

class PaymentHandler(activity: FragmentActivity, paymentMethod: PaymentMethod, paymentInterface: AuthorizationCallback, paymentErrorInterface: PaymentErrorInterface) {
    val paymentInterface: AuthorizationListener
    val paymentErrorInterface: PaymentErrorListener
    val handler: PaymentSessionHelper

    init {
        this.paymentInterface = paymentInterface
        this.paymentErrorInterface = paymentErrorInterface
        // The helper is created after both listener fields are assigned, so it can reach them
        // through this object.
        handler = PaymentSessionHelper(this)
    }
}
