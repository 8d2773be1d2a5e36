package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DranoNiaResponse(
    val value: DranoNiaValue? = null,
    @SerialName("saved_electricity") val savedElectricity: DranoNiaValue? = null,
    @SerialName("saved_smart_phone_charges") val savedSmartPhoneCharges: DranoNiaValue? = null,
    @SerialName("saved_cups_of_coffee") val savedCupsOfCoffee: DranoNiaValue? = null,
    @SerialName("saved_hot_shower") val savedHotShower: SavedHotShower? = null,
) : Parcelable {
    /** The saved CO2e figure; 0 when the response has none. */
    val dranoNiaValue: Int get() = value?.value ?: 0
}

/** The saved CO2e as minutes of hot showering. */
@Parcelize
@Serializable
data class SavedHotShower(@SerialName("in_minutes") val inMinutes: Int? = null) : Parcelable
