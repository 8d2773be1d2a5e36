package com.app.tgtg.model.remote.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Price(
    val code: String? = null,
    @SerialName("minor_units") val minorUnits: Int = 0,
    val decimals: Int = 2,
) : Parcelable
