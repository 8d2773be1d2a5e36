/*
 * Holds a score and an optional list of complaint strings, whose JSON name is complaints,
 * parcelled as an int then a string list and read back in that order.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Rating(
    var score: Int,
    @SerialName("complaints") var reasons: List<String>? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(score)
        // writeStringList accepts null and createStringArrayList returns null for it, so a missing
        // list stays null after the round trip.
        writeStringList(reasons)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rating> = object : Parcelable.Creator<Rating> {
            override fun createFromParcel(source: Parcel): Rating {
                return Rating(
                    score = source.readInt(),
                    reasons = source.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<Rating?> {
                return arrayOfNulls(size)
            }
        }
    }
}
