// Stand-in for the Adyen checkout SDK's Google Pay module (com.adyen.checkout.googlepay), not
// served by any registry (nor is Play services wallet). Google Pay is never available here: the
// availability check answers false, and starting the payment sheet reports an error instead.
package com.adyen.checkout.googlepay

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.ComponentAvailableCallback
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.core.Environment

class GooglePayConfiguration private constructor(
    val environment: Environment,
    val clientKey: String,
    val googlePayEnvironment: Int,
    val existingPaymentMethodRequired: Boolean,
    val amount: Amount?,
) {
    class Builder(val context: Context, val environment: Environment, val clientKey: String) {
        private var googlePayEnvironment = 0
        private var existingPaymentMethodRequired = false
        private var amount: Amount? = null

        fun setGooglePayEnvironment(googlePayEnvironment: Int) = apply { this.googlePayEnvironment = googlePayEnvironment }

        fun setExistingPaymentMethodRequired(required: Boolean) = apply { existingPaymentMethodRequired = required }

        fun setAmount(amount: Amount) = apply { this.amount = amount }

        fun build() = GooglePayConfiguration(environment, clientKey, googlePayEnvironment, existingPaymentMethodRequired, amount)
    }
}

class GooglePayComponent private constructor(
    val paymentMethod: PaymentMethod,
    val configuration: GooglePayConfiguration,
    val callback: ComponentCallback<*>,
) {
    /** Reports through the callback that the Google Pay sheet can't be opened. */
    fun startGooglePayScreen(activity: Activity, requestCode: Int) {
        callback.onError(ComponentError("Google Pay is not available"))
    }

    class Provider {
        fun isAvailable(
            application: Application,
            paymentMethod: PaymentMethod,
            configuration: GooglePayConfiguration,
            callback: ComponentAvailableCallback,
        ) = callback.onAvailabilityResult(false, paymentMethod)

        fun get(
            activity: FragmentActivity,
            paymentMethod: PaymentMethod,
            configuration: GooglePayConfiguration,
            callback: ComponentCallback<*>,
        ) = GooglePayComponent(paymentMethod, configuration, callback)
    }

    companion object {
        @JvmField
        val PROVIDER = Provider()
    }
}
