package app.paymentsheets

import app.payment.PaymentFragment
import com.app.tgtg.model.remote.payment.PaymentMethods

/** The manufacturer screen's name for the sheet that resumes an order's payment. */
object PaymentSheets {
    fun create(
        selectedPaymentMethods: List<PaymentMethods>,
        returnUrl: String?,
        isDonation: Boolean,
        itemId: String?,
        router: Any?,
    ): PaymentFragment = PaymentFragment.newInstance(selectedPaymentMethods, returnUrl, isDonation, itemId, router)
}
