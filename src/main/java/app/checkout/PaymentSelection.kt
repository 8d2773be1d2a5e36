package app.checkout

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

// The primary constructor fixes the serialized order: method first, then enabled.
@Serializable
class PaymentSelection private constructor(
    @Contextual val method: PaymentMethod,
    val enabled: Boolean
) : PaymentOperation() {
    /**
     * This public constructor takes enabled first and forwards both arguments to the private
     * constructor in its order.
     */
    constructor(
        enabled: Boolean, method: PaymentMethod
    ) : this(method, enabled) {
    }
}
