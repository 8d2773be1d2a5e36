/*
 * How far the user is towards a badge, as a current count out of a maximum, for example 3 of 5.
 * Both default to 0, so any ratio drawn from a missing pair needs a guard against a zero maximum.
 */
package com.app.tgtg.model.remote.badge

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.JsonParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BadgeProgress(
    @SerialName("current_progress") val currentProgress: Int = 0,
    @SerialName("max_progress") val maxProgress: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcelCreator.write(dest, serializer(), this)
    companion object {
        @JvmField val CREATOR = JsonParcelCreator(serializer())
    }
}
