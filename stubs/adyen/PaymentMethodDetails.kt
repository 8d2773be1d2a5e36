// Stand-in for the Adyen checkout SDK (com.adyen.checkout.components.core.paymentmethod), not
// served by any registry: the details a submitted component sends to the backend, as JSON.
package com.adyen.checkout.components.core.paymentmethod

import com.adyen.checkout.components.core.ModelSerializer
import org.json.JSONObject

open class PaymentMethodDetails(var type: String? = null) {
    companion object {
        @JvmField
        val SERIALIZER = object : ModelSerializer<PaymentMethodDetails> {
            override fun serialize(model: PaymentMethodDetails) = JSONObject().putOpt("type", model.type)
            override fun deserialize(json: JSONObject) = PaymentMethodDetails(json.optString("type").ifEmpty { null })
        }
    }
}
