/*
 * Holds an image's URL and id, read from JSON under snake_case keys and passed between Android
 * components in a Parcel. writeToParcel writes the two strings in the same order that Creator
 * reads them back.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Picture(
    @SerialName("current_url")
    var currentUrl: String? = null,
    @SerialName("picture_id")
    var pictureId: String? = null
) : Parcelable {
    /**
     * Compares only currentUrl. Two pictures with the same URL but different pictureId count as
     * equal here.
     */
    fun displayedParametersAreEqual(o: Any): Boolean {
        if (this === o) return true
        if (o !is Picture) return false
        return currentUrl == o.currentUrl
    }

    override fun hashCode(): Int = Objects.hash(currentUrl, pictureId)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currentUrl)
        dest.writeString(pictureId)
    }

    class Creator : Parcelable.Creator<Picture> {
        override fun createFromParcel(parcel: Parcel) = Picture(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Picture>(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = Creator()
    }

}
