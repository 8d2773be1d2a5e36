/*
 * Carries an Adyen AwaitAction as a payment operation. Encoding it needs a contextual serializer
 * for AwaitAction registered at runtime.
 */
package app.checkout

import com.adyen.checkout.components.core.action.AwaitAction
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.AwaitActionAction")
class AwaitActionData(val action: @Contextual AwaitAction) : PaymentOperation()
