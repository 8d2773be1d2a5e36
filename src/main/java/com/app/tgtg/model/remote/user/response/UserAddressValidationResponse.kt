/*
 * Holds the server's verdict on an address: its id plus the AddressField values judged doubtful or
 * invalid, decoded from JSON keys and passable between Android components as a Parcelable.
 * writeToParcel writes addressId, doubtfulFields and invalidFieldsList in that order, and the
 * parcel constructor reads them back in the same order. Enum values go into the parcel as their
 * constant names and are turned back with valueOf, so the writing and reading sides must share the
 * same AddressField constants.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserAddressValidationResponse(
    @SerialName("address_id")
    val addressId: String? = null,
    @SerialName("doubtful_fields")
    val doubtfulFields: List<AddressField>? = null,
    @SerialName("invalid_fields")
    val invalidFieldsList: List<AddressField>? = null
) : Parcelable {

    // Each list is read as a presence flag, then its size, then the enum names.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<AddressField>(size).apply {
                // valueOf throws for a name that is not an AddressField constant, and !! throws on
                // a null string, so the parcel must come from writeToParcel.
                repeat(size) { add(AddressField.valueOf(parcel.readString()!!)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<AddressField>(size).apply {
                repeat(size) { add(AddressField.valueOf(parcel.readString()!!)) }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressId)
        // The local copy lets the compiler smart-cast the nullable property.
        val doubtfulFields = doubtfulFields
        if (doubtfulFields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, a two-element list is written as 1, 2, then both names, while a null
            // list is written only as 0.
            dest.writeInt(doubtfulFields.size)
            for (field in doubtfulFields) {
                dest.writeString(field.name)
            }
        }
        // This list is written after doubtfulFields because the constructor reads it second.
        val invalidFieldsList = invalidFieldsList
        if (invalidFieldsList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(invalidFieldsList.size)
            for (field in invalidFieldsList) {
                dest.writeString(field.name)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val VALIDATION_RESPONSE: String = "validationResponse"

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAddressValidationResponse> {
            override fun createFromParcel(parcel: Parcel): UserAddressValidationResponse {
                // The parcel constructor holds all reading logic, so this creator only delegates
                // to it.
                return UserAddressValidationResponse(parcel)
            }

            override fun newArray(size: Int): Array<UserAddressValidationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
