package com.app.tgtg.model.remote.item.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable for JSON, where the "type" key fills elementType; the four text fields may be null.
 */
@Serializable
data class NoAvailabilityElement(
    val noAvailabilityTitle: String?,
    val noAvailabilitySubtitle: String?,
    val groupBackgroundColor: String?,
    val groupBorderColor: String?,
    @SerialName("type") override val elementType: AdapterItemType
) : ElementMnuV2() {
    /**
     * Writes the four strings and then the enum's constant name, in the exact order
     * createFromParcel reads them back, so adding or reordering fields must change both methods
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(noAvailabilityTitle)
            writeString(noAvailabilitySubtitle)
            writeString(groupBackgroundColor)
            writeString(groupBorderColor)
            writeString(elementType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoAvailabilityElement> = Creator()
    }

    class Creator : Parcelable.Creator<NoAvailabilityElement> {
        override fun createFromParcel(parcel: Parcel): NoAvailabilityElement {
            // If the type string is null, the !! throws; if it matches no AdapterItemType
            // constant, valueOf throws IllegalArgumentException.
            return NoAvailabilityElement(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    AdapterItemType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<NoAvailabilityElement?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }
}
