/*
 * Holds one address validation problem, read from JSON and passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must keep the same order: presence flag, optional
 * field name, severity name, then reason.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class AddressViolation(
    val field: AddressField?,
    val severity: InvalidAddressSeverity,
    @SerialName("reason")
    val invalidReason: String?
) : Parcelable {
    class Creator : Parcelable.Creator<AddressViolation> {
        override fun createFromParcel(parcel: Parcel) = AddressViolation(
            field = if (parcel.readInt() == 0) {
                null
            } else {
                // Enums travel by constant name, and valueOf throws if the name matches no
                // constant.
                AddressField.valueOf(parcel.readString()!!)
            },
            severity = InvalidAddressSeverity.valueOf(parcel.readString()!!),
            invalidReason = parcel.readString()
        )

        override fun newArray(size: Int): Array<AddressViolation?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android's Parcelable unmarshalling looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressViolation> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag marks whether the optional field follows
        if (field == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(field.name)
        }
        dest.writeString(severity.name)
        // A null reason is written as a null string and read back as null.
        dest.writeString(invalidReason)
    }

    override fun describeContents(): Int = 0
}
