package com.app.tgtg.model.remote.voucher

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CountryBasedVoucher(
    val id: String? = null,
    @SerialName("country_id") val countryId: String? = null,
) : Parcelable
