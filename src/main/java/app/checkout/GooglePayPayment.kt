/*
 * Holds an Adyen PaymentMethod as a serializable PaymentOperation, whose serializer for that
 * method must be registered at runtime.
 */
package app.checkout

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name, not the Kotlin class name, is what identifies this subtype when
 * encoded.
 */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.GooglePay")
class GooglePayPayment(@Contextual val method: PaymentMethod) : PaymentOperation()
