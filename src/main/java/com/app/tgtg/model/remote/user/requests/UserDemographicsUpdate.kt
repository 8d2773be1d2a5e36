/*
 * Profile update body with gender, birth year, dietary preferences, phone fields and a push-token
 * flag. Each field is nullable, and whether nulls are sent depends on the Json settings.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserDemographicsUpdate(
    val gender: UserGender? = null,
    @SerialName("birth_year") val birthYear: Int? = null,
    @SerialName("dietary_preferences") val dietaryPreferences: List<String>? = null,
    @SerialName("phone_country_code") val phoneCountryCode: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null,
    /** Asks the backend to take the device's current push token. */
    @SerialName("fcm_token") val fcmToken: Boolean? = null,
)
