/*
 * Turns the card component's callbacks into calls on the owning CardPaymentHandler's listeners. A
 * valid submit is serialized into an AuthorizationPayload and passed to the handler's
 * authorization listener, and component errors go to its error listener. The handler's
 * billingAddressRequired flag decides whether a zip code is attached.
 */
package app.payment2

import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import com.app.tgtg.model.remote.order.AuthPayloadType
import com.app.tgtg.model.remote.order.AuthorizationPayload

class CardCallback(
    val handler: CardPaymentHandler
) : ComponentCallback<CardComponentState> {
    override fun onSubmit(state: CardComponentState) {
        // Only valid states produce a payload, and an invalid submit returns without calling any
        // listener.
        if (state.isValid) {
            // The `!!` throws NullPointerException if a valid state has no paymentMethod.
            val details = PaymentMethodDetails.SERIALIZER
                .serialize(state.data.paymentMethod!!).toString()

            val payload = AuthorizationPayload(
                paymentMethod = "CREDITCARD",
                payloadType = AuthPayloadType.ADYEN_AUTH_PAYLOAD,
                storePaymentData = state.data.storePaymentMethod ?: false,
                adyenPayload = details
            )
            // The zip code is set only when the handler requires a billing address and the postal
            // code is neither null nor empty. For example, with the flag on and postalCode "",
            // zipcode is left unset.
            if (handler.billingAddressRequired && !state.data.billingAddress?.postalCode.isNullOrEmpty())
                payload.zipcode = state.data.billingAddress?.postalCode
            handler.paymentInterface.onAuthorized(payload)
        }

    }

    override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
    }

    /**
     * Uses the same "CREDITCARD" tag as the payload's paymentMethod, so errors and authorizations
     * name the method alike.
     */
    override fun onError(componentError: ComponentError) {
        handler.paymentErrorInterface.onPaymentError("CREDITCARD", componentError.errorMessage)
    }
}
