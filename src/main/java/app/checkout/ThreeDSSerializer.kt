/*
 * Wraps an Adyen Action as a payment operation serialized under a fixed SerialName, with its
 * action handled by a contextual serializer.
 */
package app.checkout

import com.adyen.checkout.components.core.action.Action
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.ThreeDS")
data class ThreeDS(@Contextual val action: Action) : PaymentOperation()
