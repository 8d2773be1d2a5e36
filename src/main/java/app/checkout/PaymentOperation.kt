package app.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payment step or outcome of the checkout. Subtypes keep their stored serial names, which
 * extend this base name.
 */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations")
sealed class PaymentOperation
