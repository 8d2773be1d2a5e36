// Stand-in for the Adyen checkout SDK (com.adyen.checkout.components.core), not served by any
// registry: the shared data and callback types the app's payment code uses. A payment method is
// read from and written to the JSON the backend hands over ("type", "name", and for a stored
// card "id" and "brand"); no component here ever submits, so nothing gets paid.
package com.adyen.checkout.components.core

import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import org.json.JSONObject

/** Reads and writes one model from and to its JSON. */
interface ModelSerializer<T> {
    fun serialize(model: T): JSONObject
    fun deserialize(json: JSONObject): T
}

/** A sum in minor units (499 for 4.99) of a currency. */
class Amount(var currency: String? = null, var value: Long = 0L)

open class PaymentMethod(var type: String? = null, var name: String? = null) {
    companion object {
        @JvmField
        val SERIALIZER = object : ModelSerializer<PaymentMethod> {
            override fun serialize(model: PaymentMethod) = JSONObject().putOpt("type", model.type).putOpt("name", model.name)
            override fun deserialize(json: JSONObject) = PaymentMethod(json.optString("type").ifEmpty { null }, json.optString("name").ifEmpty { null })
        }
    }
}

/** A card (or other method) the shopper saved earlier. */
class StoredPaymentMethod(var id: String? = null, var brand: String? = null, type: String? = null, name: String? = null) : PaymentMethod(type, name)

class Address(var postalCode: String? = null)

/** What a component hands to onSubmit: the method's details and the shopper's choices. */
class PaymentComponentData<T : PaymentMethodDetails>(
    var paymentMethod: T? = null,
    var storePaymentMethod: Boolean? = null,
    var billingAddress: Address? = null,
)

open class PaymentComponentState<T : PaymentMethodDetails>(val data: PaymentComponentData<T>, val isValid: Boolean)

/** What an action (a redirect, a 3DS check) hands back for the backend: its payment data and details. */
class ActionComponentData(var paymentData: String? = null, var details: JSONObject? = null) {
    companion object {
        @JvmField
        val SERIALIZER = object : ModelSerializer<ActionComponentData> {
            override fun serialize(model: ActionComponentData) = JSONObject().putOpt("paymentData", model.paymentData).putOpt("details", model.details)
            override fun deserialize(json: JSONObject) = ActionComponentData(json.optString("paymentData").ifEmpty { null }, json.optJSONObject("details"))
        }
    }
}

class ComponentError(val errorMessage: String)

interface ComponentCallback<T> {
    fun onSubmit(state: T)
    fun onAdditionalDetails(actionComponentData: ActionComponentData)
    fun onError(componentError: ComponentError)
}

interface ComponentAvailableCallback {
    fun onAvailabilityResult(isAvailable: Boolean, paymentMethod: PaymentMethod)
}
