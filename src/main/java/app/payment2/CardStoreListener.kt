package app.payment2

import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import com.app.tgtg.model.remote.order.AuthPayloadType
import com.app.tgtg.model.remote.order.AuthorizationPayload

/**
 * Callback of a stored card's component: a valid submission becomes a CREDITCARD authorization
 * payload; the card is stored again only when the factory allows saving and the shopper asked.
 */
class CardStoreListener(val factory: CardComponentFactory) : ComponentCallback<CardComponentState> {
    override fun onSubmit(state: CardComponentState) {
        if (!state.isValid) return
        val details = PaymentMethodDetails.SERIALIZER.serialize(state.data.paymentMethod!!).toString()
        factory.paymentInterface.onAuthorized(
            AuthorizationPayload(
                paymentMethod = "CREDITCARD",
                payloadType = AuthPayloadType.ADYEN_AUTH_PAYLOAD,
                storePaymentData = factory.saveEnabled && state.data.storePaymentMethod == true,
                adyenPayload = details,
            ),
        )
    }

    override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
    }

    override fun onError(componentError: ComponentError) {
        factory.paymentErrorInterface.onPaymentError("CREDITCARD", componentError.errorMessage)
    }
}
