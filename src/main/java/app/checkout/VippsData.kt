/*
 * Carries a string payload, decoded polymorphically into this class when the type tag matches its
 * serial name.
 */
package app.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Vipps")
class VippsData(
        val payload: String
) : PaymentOperation()
