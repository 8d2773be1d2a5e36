/*
 * Represents a text element with an optional title and body, selected when polymorphic JSON is
 * tagged PARCEL_TEXT, and parcels it for Android. writeToParcel writes the title, the text, then a
 * flag and the optional type name. createFromParcel reads the same fields in the same order,
 * because Parcel data carries no field names.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("PARCEL_TEXT")
data class TextMnuV2(
    val title: String?,
    val text: String?,
    @SerialName("type")
    override val elementType: AdapterItemType?,
) : ElementMnuV2(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both strings may be null; Parcel.writeString records null, so readString returns null
        // for it.
        dest.writeString(title)
        dest.writeString(text)
        // A presence flag precedes the optional element type name
        elementType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextMnuV2> = Creator()
    }

    class Creator : Parcelable.Creator<TextMnuV2> {
        override fun createFromParcel(parcel: Parcel): TextMnuV2 {
            return TextMnuV2(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) null
                    else AdapterItemType.valueOf(parcel.readString()!!)
                }
            )
        }

        override fun newArray(size: Int): Array<TextMnuV2?> {
            return arrayOfNulls(size)
        }
    }
}
