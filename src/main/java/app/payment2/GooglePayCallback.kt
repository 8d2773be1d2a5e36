/*
 * Relays a Google Pay component's events to the listeners on its GooglePayConfigurator. The
 * listeners are read from the configurator on every event, so the current ones are the ones told.
 */
package app.payment2

import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import com.app.tgtg.model.remote.order.AuthPayloadType
import com.app.tgtg.model.remote.order.AuthorizationPayload

/**
 * Google Pay component callback: a valid submission becomes a GOOGLEPAY authorization payload.
 * Either listener may be missing (the availability check passes none), then nothing is told.
 */
class GooglePayCallback(val configurator: GooglePayConfigurator) : ComponentCallback<PaymentComponentState<PaymentMethodDetails>> {
    override fun onSubmit(state: PaymentComponentState<PaymentMethodDetails>) {
        // An invalid state is dropped without telling either listener, so no error is reported for
        // it.
        if (!state.isValid) return
        // The non-null assertion relies on a valid state carrying its payment method; the details
        // travel as serialized JSON text.
        val details = PaymentMethodDetails.SERIALIZER.serialize(state.data.paymentMethod!!).toString()
        // Unlike the stored-card callback, the store flag here follows only the shopper's choice,
        // with null read as false.
        configurator.paymentInterface?.onAuthorized(
            AuthorizationPayload(
                paymentMethod = "GOOGLEPAY",
                payloadType = AuthPayloadType.ADYEN_AUTH_PAYLOAD,
                storePaymentData = state.data.storePaymentMethod ?: false,
                adyenPayload = details,
            ),
        )
    }

    override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
    }

    override fun onError(componentError: ComponentError) {
        configurator.paymentErrorInterface?.onPaymentError("GOOGLEPAY", componentError.errorMessage)
    }
}
