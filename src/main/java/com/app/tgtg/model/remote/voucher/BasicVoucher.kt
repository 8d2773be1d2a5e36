package com.app.tgtg.model.remote.voucher

import android.os.Parcelable
import com.app.tgtg.model.remote.payment.Price
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BasicVoucher(
    val id: String? = null,
    val name: String? = null,
    @SerialName("short_description") val shortDescription: String? = null,
    @SerialName("country_id") val countryId: String? = null,
    @SerialName("original_amount") val originalAmount: Price? = null,
    @SerialName("terms_link") val termsLink: String? = null,
    val state: VoucherState? = null,
    @SerialName("store_voucher_filter_type") val storeVoucherFilterType: VoucherFilterType? = null,
) : Parcelable
