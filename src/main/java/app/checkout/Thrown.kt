/*
 * Wraps a caught Throwable as a failed payment operation.
 */
package app.checkout

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Throwable has no built-in serializer, so a contextual one must be registered.
 */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.Thrown")
class Thrown(
    @Contextual val throwable: Throwable
) : PaymentOperation() {
}
