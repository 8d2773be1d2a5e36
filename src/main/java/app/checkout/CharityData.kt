/*
 * Carries a PaymentMethods value like BiometricsData, but its distinct serial name tells the two
 * apart when decoding.
 */
package app.checkout

import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Charity")
class CharityData(val method: PaymentMethods) : PaymentOperation()
