/*
 * A badge the user can earn, with its images, progress, status and an optional call to action. It
 * is Parcelable by hand: writeToParcel and CREATOR both pass this class's serializer to
 * JsonParcelCreator, so the two directions must stay paired.
 */
package com.app.tgtg.model.remote.badge

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.JsonParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Badge(
    val name: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("animation_url") val animationUrl: String? = null,
    @SerialName("achieved_at_utc") val achievedAtUtc: String? = null,
    val progress: BadgeProgress? = null,
    val status: BadgeUserStatus? = null,
    val cta: BadgeCTA? = null,
    /** The badge's id, which a tap on the badge hands on (BadgeIdCallback). */
    val id: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcelCreator.write(dest, serializer(), this)
    companion object {
        // Android looks up CREATOR as a static field, hence @JvmField in the companion.
        @JvmField val CREATOR = JsonParcelCreator(serializer())
    }
}
