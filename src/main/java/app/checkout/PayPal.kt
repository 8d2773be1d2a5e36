/*
 * A serializable payment operation that carries a PayPal string payload under a fixed serial name.
 */
package app.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.PayPal")
class PayPal(val payload: String) : PaymentOperation()
