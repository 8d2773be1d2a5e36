/*
 * Serializable PaymentOperation wrapping a PaymentMethods value, which is encoded directly, so
 * that type needs its own serializer.
 */
package app.checkout

import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Voucher.Voucher")
class VoucherPayment(val method: PaymentMethods) : PaymentOperation()
