package app.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The backend reports the payment failed or aborted, with its reason if it gave one. */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.Failed")
class Failed(val reason: String?) : PaymentOperation()
