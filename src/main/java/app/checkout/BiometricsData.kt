/*
 * Carries a PaymentMethods value as a payment operation. It is not marked @Contextual, so it is
 * encoded by its own compile-time serializer.
 */
package app.checkout

import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Biometrics")
class BiometricsData(val method: PaymentMethods) : PaymentOperation()
