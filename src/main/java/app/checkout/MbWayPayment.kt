/*
 * Serializable PaymentOperation carrying an Adyen PaymentMethod through a contextual serializer.
 */
package app.checkout

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps encoded data stable even if the class is renamed or moved.
 */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.MBWay")
class MbWayPayment(@Contextual val method: PaymentMethod) : PaymentOperation()
