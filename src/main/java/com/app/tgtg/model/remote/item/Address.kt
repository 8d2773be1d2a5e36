/*
 * A pickup address: street, city, postal code, state and country, all var and optional so they can
 * be edited in place. Two JSON keys differ from the property names: streetAddress is address_line
 * and pickupCountry is country. Parcelling passes this class's serializer to JsonParcelCreator.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.JsonParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Address(
    @SerialName("address_line") var streetAddress: String? = null,
    @SerialName("city") var city: String? = null,
    @SerialName("postal_code") var postalCode: String? = null,
    @SerialName("state") var state: String? = null,
    @SerialName("country") var pickupCountry: PickupCountry? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcelCreator.write(dest, serializer(), this)
    companion object {
        @JvmField val CREATOR = JsonParcelCreator(serializer())
    }
}
