package app.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The shopper aborted the payment. */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.UserAborted")
object UserAborted : PaymentOperation()
