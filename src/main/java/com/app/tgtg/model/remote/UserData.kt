package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlinx.serialization.json.JsonBuilder
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserGender
import com.app.tgtg.model.remote.user.requests.UserAddress
import com.app.tgtg.model.UserId
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's editable profile. The edit screens change it in place and then persist it; a
 * clear flag asks the server to drop the field instead of keeping the old value.
 */
@Parcelize
@Serializable
data class UserData(
    @SerialName("user_id") val userId: UserId? = null,
    var name: String? = null,
    var email: String? = null,
    @SerialName("phone_country_code") var phoneCountryCode: String? = null,
    @SerialName("phone_number") var phoneNumber: String? = null,
    @SerialName("country_id") var country: String? = null,
    var gender: UserGender? = null,
    @SerialName("clear_gender") var clearGender: Boolean? = null,
    @SerialName("dietary_preferences") var dietary: DietaryPreferences? = null,
    @SerialName("clear_dietary_preferences") var clearDietary: Boolean? = null,
    @SerialName("date_of_birth") var dateOfBirth: String? = null,
    @SerialName("clear_date_of_birth") var clearBirthDate: Boolean? = null,
    @SerialName("addresses") val userAddresses: List<UserAddress>? = null,
) : Parcelable {
    val birthDate: String? @JvmName("birthDateValue") get() = dateOfBirth
    val countryIso: String? get() = country

    fun getBirthDate(): String? = dateOfBirth

    fun setBirthDate(value: String?) {
        dateOfBirth = value
    }

    fun setClearDateOfBirth(value: Boolean?) {
        clearBirthDate = value
    }

    companion object {
        /** The Json set-up this model is read with: server fields it does not declare are skipped. */
        fun parse(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }
    }
}
