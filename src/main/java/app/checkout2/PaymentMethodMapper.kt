/*
 * Builds an Adyen PaymentMethod by parsing this method's adyenPayload as JSON.
 */
package app.checkout2

import com.adyen.checkout.components.core.PaymentMethod
import com.app.tgtg.model.remote.payment.PaymentMethods
import org.json.JSONObject

fun PaymentMethods.toPaymentMethod(): PaymentMethod {
    return PaymentMethod.SERIALIZER.deserialize(JSONObject(adyenPayload!!))
}
