/*
 * Carries a user's latest badge and badge groups, read from JSON and passed between Android
 * components as a Parcel. The Parcel layout is a 0/1 flag, the badge only when the flag is 1, the
 * group count, then each group, and createFromParcel must read in exactly the order writeToParcel
 * writes.
 */
package com.app.tgtg.model.remote.badge.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.badge.Badge
import com.app.tgtg.model.remote.badge.BadgeCollection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

@Serializable
data class UserBadgesResponse(
    @SerialName("latest_badge")
    var latestBadge: Badge? = null,
    @SerialName("mobile_user_badge_groups")
    var badgeCollections: List<BadgeCollection> = ArrayList(),
) : Parcelable {
    fun toJson(): String = Json.encodeToString(serializer(), this)

    companion object {
        /** The Json set-up this model is read with: server fields it does not declare are skipped. */
        fun parse(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }

        // One instance serves every fromJson call; without ignoreUnknownKeys a server field the
        // model lacks would make decoding throw.
        private val json = Json { ignoreUnknownKeys = true }

        @JvmStatic
        fun fromJson(s: String): UserBadgesResponse =
            json.decodeFromString(serializer(), s)

        @JvmField
        val CREATOR: Parcelable.Creator<UserBadgesResponse> =
            object : Parcelable.Creator<UserBadgesResponse> {
                override fun createFromParcel(source: Parcel) = UserBadgesResponse(
                    latestBadge = if (source.readInt() == 0) null else Badge.CREATOR.createFromParcel(source),
                    badgeCollections = MutableList(source.readInt()) {
                        BadgeCollection.CREATOR.createFromParcel(
                            source
                        )
                    }
                )

                override fun newArray(size: Int) = arrayOfNulls<UserBadgesResponse>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether the optional badge follows
        val badge = latestBadge
        if (badge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            badge.writeToParcel(dest, flags)
        }
        // The size goes before the items so the reader knows how many collections to read.
        dest.writeInt(badgeCollections.size)
        badgeCollections.forEach { it.writeToParcel(dest, flags) }
    }
}
