package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserDemographicsUpdate(
    @SerialName("fcm_token") val fcmToken: String? = null,
    val gender: UserGender? = null,
    @SerialName("birth_year") val birthYear: Int? = null,
    @SerialName("dietary_preferences") val dietaryPreferences: List<String>? = null,
    @SerialName("phone_country_code") val phoneCountryCode: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null,
)
