/*
 * Serializable PaymentOperation that carries only an OrderId, encoded directly without a
 * contextual serializer.
 */
package app.checkout

import com.app.tgtg.model.OrderId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Success")
class Success(val orderId: OrderId) : PaymentOperation()
