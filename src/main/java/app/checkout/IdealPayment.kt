/*
 * Serializable PaymentOperation wrapping an Adyen PaymentMethod, whose serializer is looked up
 * contextually rather than generated for this class.
 */
package app.checkout

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Ideal")
class IdealPayment(@Contextual val method: PaymentMethod) : PaymentOperation()
