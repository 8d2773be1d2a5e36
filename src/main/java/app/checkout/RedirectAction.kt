/*
 * A payment operation that wraps an action. The action is contextual, so the serializers module in
 * use must register a serializer for Action.
 */
package app.checkout

import com.adyen.checkout.components.core.action.Action

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.RedirectAction")
class RedirectAction(@Contextual val action: Action) : PaymentOperation()
