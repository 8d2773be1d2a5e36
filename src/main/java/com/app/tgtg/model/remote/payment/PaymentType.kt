package com.app.tgtg.model.remote.payment

import com.app.tgtg.R
import kotlinx.serialization.Serializable

@Serializable
enum class PaymentType {
    CARD, GOOGLEPAY, PAYPAL, VOUCHER, FAKE_DOOR, UNKNOWN,
    ;

    /** The type's name as the payment screens show it. */
    val titleResId: Int
        get() = when (this) {
            CARD -> R.string.payment_type_card
            GOOGLEPAY -> R.string.payment_type_google_pay
            PAYPAL -> R.string.payment_type_paypal
            VOUCHER -> R.string.payment_type_voucher
            FAKE_DOOR, UNKNOWN -> R.string.payment_type_other
        }

    /** The type's icon in payment method rows. */
    val iconResId: Int
        get() = when (this) {
            CARD -> R.drawable.ic_payment_card
            VOUCHER -> R.drawable.ic_vouchers
            else -> R.drawable.ic_payment
        }
}
