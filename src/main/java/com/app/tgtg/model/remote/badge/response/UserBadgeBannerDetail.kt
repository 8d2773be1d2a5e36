/*
 * Holds one badge banner entry that arrives from the server as JSON and travels between Android
 * components as a Parcel. Kotlinx serialization maps the snake_case keys, and the companion's
 * lenient Json skips keys the class does not declare. writeToParcel and CREATOR must keep the same
 * field order, with a 0/1 int before each nullable field.
 */
package com.app.tgtg.model.remote.badge.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.badge.BadgeProgress
import com.app.tgtg.model.remote.badge.BadgeUserStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

@Serializable
data class UserBadgeBannerDetail(
    @SerialName("user_badge_id")
    var badgeId: Int,
    @SerialName("image_url")
    var imageUrl: String,
    @SerialName("user_badge_user_status")
    var userBadgeStatus: String,
    @SerialName("mobile_user_badge_progress")
    var progress: BadgeProgress? = null,
    @SerialName("total_achieved_badges")
    var totalBadges: Int? = null,
) : Parcelable {
    /**
     * Computed on each read and has no backing field, so it is not serialized; valueOf throws
     * IllegalArgumentException when the stored string matches no BadgeUserStatus constant.
     */
    val badgeUserStatus: BadgeUserStatus
        get() = BadgeUserStatus.valueOf(userBadgeStatus)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(badgeId)
        dest.writeString(imageUrl)
        dest.writeString(userBadgeStatus)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val progress = this.progress
        if (progress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Progress writes its own fields inline at this point, so CREATOR reads them back with
            // BadgeProgress.CREATOR at the same position.
            progress.writeToParcel(dest, flags)
        }
        val totalBadges = this.totalBadges
        // For example, totalBadges = 12 is written as 1 then 12, while null is written as a single
        // 0.
        if (totalBadges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalBadges)
        }
    }

    override fun describeContents() = 0

    fun toJson(): String = Json.encodeToString(serializer(), this)

    companion object {
        /** The Json set-up this model is read with: server fields it does not declare are skipped. */
        fun parse(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }

        private val json = Json {
            ignoreUnknownKeys = true
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserBadgeBannerDetail> {
            // Reads fields in exactly the order writeToParcel wrote them; reordering either side
            // shifts every later read.
            override fun createFromParcel(parcel: Parcel) =
                UserBadgeBannerDetail(
                    badgeId = parcel.readInt(),
                    imageUrl = parcel.readString()!!,
                    userBadgeStatus = parcel.readString()!!,
                    progress = if (parcel.readInt() == 0) null else BadgeProgress.CREATOR.createFromParcel(parcel),
                    totalBadges = if (parcel.readInt() == 0) null else parcel.readInt(),
                )

            override fun newArray(size: Int): Array<UserBadgeBannerDetail?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun fromJson(s: String): UserBadgeBannerDetail = json.decodeFromString(serializer(), s)
    }
}
