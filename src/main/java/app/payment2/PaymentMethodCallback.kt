/*
 * Turns Adyen component events into calls on the app's authorization and error listeners. The base
 * class keeps both listeners as values taken once, when it is constructed, so a subclass built
 * from a launcher keeps those listeners even if the launcher later points elsewhere.
 */
package app.payment2

import app.payment.listener.AuthorizationListener
import app.payment.listener.PaymentErrorListener
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import com.app.tgtg.model.remote.order.AuthPayloadType
import com.app.tgtg.model.remote.order.AuthorizationPayload

/**
 * Adyen component callback shared by the launchers and [PaymentHandler]: a valid submission
 * becomes an Adyen authorization payload for the submitted method's type; errors go to the error
 * listener.
 */
abstract class AdyenComponentCallback(
    private val paymentInterface: AuthorizationListener,
    private val paymentErrorInterface: PaymentErrorListener,
) : ComponentCallback<PaymentComponentState<PaymentMethodDetails>> {
    override fun onSubmit(state: PaymentComponentState<PaymentMethodDetails>) {
        // A submission with an invalid state is dropped, and neither listener hears of it.
        if (!state.isValid) return
        // A valid state is assumed to carry its method; the method's own type string becomes the
        // payload's payment method name, unlike the fixed names of the card and Google Pay
        // callbacks.
        val method = state.data.paymentMethod!!
        paymentInterface.onAuthorized(
            AuthorizationPayload(
                paymentMethod = method.type,
                payloadType = AuthPayloadType.ADYEN_AUTH_PAYLOAD,
                storePaymentData = state.data.storePaymentMethod ?: false,
                adyenPayload = PaymentMethodDetails.SERIALIZER.serialize(method).toString(),
            ),
        )
    }

    override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
    }

    override fun onError(componentError: ComponentError) {
        // Errors carry the fixed label ADYEN, not a method type, since no submitted method is at
        // hand here.
        paymentErrorInterface.onPaymentError("ADYEN", componentError.errorMessage)
    }
}

/** Component callback of a [PaymentMethodLauncher]. */
class PaymentMethodCallback(val launcher: PaymentMethodLauncher) :
    AdyenComponentCallback(launcher.paymentInterface, launcher.paymentErrorInterface)
