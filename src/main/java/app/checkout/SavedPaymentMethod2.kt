/*
 * A serializable payment operation pairing an Adyen stored payment method with whether it is
 * enabled.
 */
package app.checkout

import com.adyen.checkout.components.core.StoredPaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SavedPaymentMethod2(
    val isEnabled: Boolean,
    @Contextual
    val method: StoredPaymentMethod
) : PaymentOperation()
