/*
 * Wraps an Adyen PaymentMethod as the CashAppPay payment operation.
 */
package app.checkout

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.CashAppPay")
class CashAppPay(
    @Contextual val method: PaymentMethod,
) : PaymentOperation()
