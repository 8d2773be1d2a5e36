package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserData(
    @SerialName("user_id") val userId: String? = null,
    val name: String? = null,
    val email: String? = null,
    @SerialName("country_id") val countryId: String? = null,
    @SerialName("phone_country_code") val phoneCountryCode: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null,
) : Parcelable
