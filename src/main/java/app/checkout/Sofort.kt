/*
 * A serializable payment operation that carries a Sofort string payload under a fixed serial name.
 */
package app.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Sofort")
class Sofort(val payload: String) : PaymentOperation()
