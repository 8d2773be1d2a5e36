package com.app.tgtg.model.local

import com.app.tgtg.model.remote.payment.request.PaymentMethodsRequest
import com.app.tgtg.model.remote.payment.request.PaymentMethodsRequestItem

/** The payment methods this app can pay with, by provider, as the payment-methods request names them. */
object SupportedPaymentProviderConstant {
    fun getSupportedPaymentMethods() = PaymentMethodsRequest(
        arrayListOf(
            PaymentMethodsRequestItem(
                "ADYEN",
                listOf("scheme", "bcmc", "bcmc_mobile", "ideal", "googlepay", "paypal", "directEbanking", "mbway", "blik", "twint", "vipps", "cashapp"),
            ),
        ),
    )
}
