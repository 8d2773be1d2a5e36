/*
 * Bundles what a Google Pay flow needs: the activity, the payment method, optional listeners and a
 * GooglePayCallback bound to this object. It also builds a GooglePayConfiguration from app-wide
 * constants. Unlike the other handlers, both listeners are nullable here.
 */
package app.payment2

import androidx.fragment.app.FragmentActivity
import app.payment.listener.AuthorizationListener
import app.payment.listener.PaymentErrorListener
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.app.tgtg.model.local.AppConstants

class GooglePayConfigurator(
    val fragmentActivity: FragmentActivity,
    val paymentMethod: PaymentMethod,
    val paymentInterface: AuthorizationListener?,
    val paymentErrorInterface: PaymentErrorListener?
) {
    /**
     * Constructed during initialization with this, after the four constructor properties are set.
     */
    val callback = GooglePayCallback(this)

    /**
     * Reads the environment, client key and Google Pay environment from AppConstants, and takes
     * only the amount and the existing-payment-method flag from the caller. The stored
     * paymentMethod and listeners are not used here.
     */
    fun createGooglePayConfiguration(amount: Amount, existingPaymentMethodRequired: Boolean): GooglePayConfiguration {
        return GooglePayConfiguration.Builder(
            fragmentActivity,
            AppConstants.adyenEnvironment,
            AppConstants.adyenClientKey
        )
            .setGooglePayEnvironment(AppConstants.googlePayEnvironment)
            .setExistingPaymentMethodRequired(existingPaymentMethodRequired)
            .setAmount(amount)
            .build()
    }
}
