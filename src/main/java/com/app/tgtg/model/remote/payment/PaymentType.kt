package com.app.tgtg.model.remote.payment

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentType {
    CARD, GOOGLEPAY, PAYPAL, VOUCHER, FAKE_DOOR, UNKNOWN,
}
