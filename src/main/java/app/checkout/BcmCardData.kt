/*
 * Holds an Adyen PaymentMethod as a payment operation.
 */
package app.checkout

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded data is tagged with this fixed name, so renaming or moving the class leaves that data
 * readable.
 */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.BcmCard")
class BcmCardData(val method: @Contextual PaymentMethod) : PaymentOperation()
