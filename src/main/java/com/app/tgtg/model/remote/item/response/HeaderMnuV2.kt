/*
 * Header element with optional text and subtext, named HEADER in JSON and also sent through an
 * Android Parcel by hand-written writeToParcel and CREATOR, which must read fields in exactly the
 * order they are written: text, subtext, then the type.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HEADER")
data class HeaderMnuV2(
    val text: String?,
    val subtext: String?,
    @SerialName("type")
    override val elementType: AdapterItemType?
) : ElementMnuV2(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(subtext)
        // A 0/1 flag comes before the enum name so a null type writes no string; createFromParcel
        // reads the flag first and reads a name only when it is 1.
        parcel.writeInt(if (elementType == null) 0 else 1)
        elementType?.name?.let { parcel.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HeaderMnuV2> {
        override fun createFromParcel(parcel: Parcel): HeaderMnuV2 = HeaderMnuV2(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else AdapterItemType.valueOf(parcel.readString()!!) }
        )

        override fun newArray(size: Int): Array<HeaderMnuV2?> = arrayOfNulls(size)
    }
}
