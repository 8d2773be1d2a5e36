/*
 * A serializable payment operation that holds a PaymentMethods value, which needs its own
 * serializer, under a fixed serial name.
 */
package app.checkout

import com.app.tgtg.model.remote.payment.PaymentMethods

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.StoredBcmCard")
class StoredBcmCard(val method: PaymentMethods) : PaymentOperation()
