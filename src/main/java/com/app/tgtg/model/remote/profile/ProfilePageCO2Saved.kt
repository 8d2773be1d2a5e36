package com.app.tgtg.model.remote.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ProfilePageCO2Saved(
    @SerialName("saved_electricity") val savedElectricity: ProfilePageCO2SavedElectricity? = null,
    @SerialName("saved_cups_of_coffee") val savedCupsOfCoffee: ProfilePageCO2SavedCupsOfCoffee? = null,
    @SerialName("saved_smart_phone_charges") val savedSmartPhoneCharges: Double? = null,
    @SerialName("saved_hot_shower") val savedHotShower: Double? = null,
) : Parcelable
