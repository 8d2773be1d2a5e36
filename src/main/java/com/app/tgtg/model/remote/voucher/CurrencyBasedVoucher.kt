/*
 * Models the voucher kind that adds an original amount, as a Price, to BasicVoucher's shared
 * fields.
 */
package com.app.tgtg.model.remote.voucher

import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.voucher.response.VoucherType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * BasicVoucherSerializer falls back to this class for any voucher object without a max_item_price
 * key, so it also receives objects that lack original_amount, leaving that field null.
 */
@Parcelize
@Serializable
data class CurrencyBasedVoucher(
    override val id: String? = null,
    override val name: String? = null,
    @SerialName("short_description") override val shortDescription: String? = null,
    @SerialName("terms_link") override val termsLink: String? = null,
    override val state: VoucherState? = null,
    @SerialName("store_voucher_filter_type") override val storeVoucherFilterType: VoucherFilterType? = null,
    @SerialName("voucher_type") override val voucherType: VoucherType? = null,
    @SerialName("original_amount") val originalAmount: Price? = null,
) : BasicVoucher()
