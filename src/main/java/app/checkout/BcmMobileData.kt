/*
 * Carries a string payload as a payment operation that can be encoded without any contextual
 * serializer.
 */
package app.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.BcmMobile")
class BcmMobileData(
        val payload: String
) : PaymentOperation()
