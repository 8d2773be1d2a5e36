/*
 * Holds the result of an address update, decoded from JSON where the address_id key fills
 * addressId, and passes it between Android components as a Parcelable. writeToParcel writes
 * addressId and then the violations list, and the parcel constructor must read them back in
 * exactly that order. CREATOR rebuilds an instance by handing the parcel to that constructor.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateAddressResponse(
    @SerialName("address_id") val addressId: String? = null,
    val violations: List<AddressViolation?>? = null
) : Parcelable {
    // The list is read as a presence flag, then its size, then each element behind its own presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<AddressViolation?>(size).apply {
                repeat(size) {
                    // Each element is read by AddressViolation's own creator, so that class must
                    // read its fields in the order its writeToParcel writes them.
                    add(if (parcel.readInt() == 0) null else AddressViolation.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressId)
        // The local copy lets the compiler smart-cast the nullable property.
        val violations = violations
        if (violations == null) {
            // A null list is written as a lone 0 with no size, so the reader stops after the flag.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, the list [v, null] is written as 1, 2, 1, then v's fields, then 0.
            dest.writeInt(violations.size)
            for (violation in violations) {
                if (violation == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    violation.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateAddressResponse> {
            override fun createFromParcel(parcel: Parcel): UpdateAddressResponse {
                return UpdateAddressResponse(parcel)
            }

            override fun newArray(size: Int): Array<UpdateAddressResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
