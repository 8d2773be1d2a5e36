/*
 * Turns iDEAL component callbacks into calls on the owning IdealPaymentHandler's listeners. On
 * submit it serializes the payment method into an AuthorizationPayload tagged "IDEAL" and forwards
 * it when the state is valid. Component errors go to the handler's error listener under the same
 * tag.
 */
package app.payment2

import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import com.adyen.checkout.ideal.IdealComponentState
import com.app.tgtg.model.remote.order.AuthPayloadType
import com.app.tgtg.model.remote.order.AuthorizationPayload

class IdealCallback(
    val handler: IdealPaymentHandler
) : ComponentCallback<IdealComponentState> {
    override fun onSubmit(state: IdealComponentState) {
        // Serialization runs before the validity check, so the `!!` throws for any submit without
        // a paymentMethod, whether the state is valid or not.
        val details = PaymentMethodDetails.SERIALIZER
            .serialize(state.data.paymentMethod!!).toString()

        val payload = AuthorizationPayload(
            paymentMethod = "IDEAL",
            payloadType = AuthPayloadType.ADYEN_AUTH_PAYLOAD,
            storePaymentData = state.data.storePaymentMethod ?: false,
            adyenPayload = details
        )
        // An invalid state discards the built payload without calling any listener.
        if (state.isValid)
            handler.paymentInterface.onAuthorized(payload)
    }

    override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
    }

    override fun onError(componentError: ComponentError) {
        // Passes only the component's error message. The ComponentError object itself is not
        // forwarded.
        handler.paymentErrorInterface.onPaymentError(
            "IDEAL",
            componentError.errorMessage
        )
    }
}
