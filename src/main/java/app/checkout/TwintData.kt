/*
 * Has the same shape as VippsData and BcmMobileData, and decoding picks among them by serial name.
 */
package app.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Twint")
class TwintData(
        val payload: String
) : PaymentOperation()
