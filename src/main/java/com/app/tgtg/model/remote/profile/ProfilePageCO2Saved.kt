/*
 * Holds saved-CO2e figures: a DranoNiaValue plus equivalents in electricity, cups of coffee, phone
 * charges and shower minutes, each nullable. Parcelable is hand-written and passes the class's
 * serializer to JsonParcelCreator both for writing and for CREATOR, so the parcel carries exactly
 * what the serializer covers.
 */
package com.app.tgtg.model.remote.profile

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.JsonParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfilePageCO2Saved(
    /** The saved CO2e in kg. */
    val value: com.app.tgtg.model.remote.user.response.DranoNiaValue? = null,
    @SerialName("saved_electricity") val savedElectricity: ProfilePageCO2SavedElectricity? = null,
    @SerialName("saved_cups_of_coffee") val savedCupsOfCoffee: ProfilePageCO2SavedCupsOfCoffee? = null,
    @SerialName("saved_smart_phone_charges") val savedSmartPhoneCharges: ProfilePageCO2SavedSmartPhoneCharges? = null,
    @SerialName("saved_hot_shower") val savedHotShower: ProfilePageCO2SavedHotShower? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcelCreator.write(dest, serializer(), this)
    companion object {
        // Android finds CREATOR as a static field, which is why @JvmField is needed here.
        @JvmField val CREATOR = JsonParcelCreator(serializer())
    }
}
