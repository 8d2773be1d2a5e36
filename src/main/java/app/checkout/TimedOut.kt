package app.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The payment reached no final state in time. */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.TimedOut")
object TimedOut : PaymentOperation()
