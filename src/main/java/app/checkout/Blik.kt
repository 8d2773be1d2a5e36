/*
 * Wraps an Adyen PaymentMethod as the Blik payment operation.
 */
package app.checkout

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name, not the class's qualified name, identifies this type in encoded data.
 */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Blik")
class Blik(
    @Contextual val method: PaymentMethod,
) : PaymentOperation()
