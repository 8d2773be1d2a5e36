/*
 * Summarises the user's badges for a banner: the full list, the latest achieved badge and the
 * latest badge in progress. It converts itself to and from JSON with its own lenient Json.
 */
package com.app.tgtg.model.remote.badge.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

@Parcelize
@Serializable
data class UserBadgeBannerDetailsResponse(
    val badges: List<UserBadgeBannerDetail> = listOf(),
    @SerialName("latest_achieved_badge") var latestAchievedBadge: UserBadgeBannerDetail? = null,
    @SerialName("latest_in_progress_badge") var latestInProgressBadge: UserBadgeBannerDetail? = null,
) : Parcelable {
    @JvmName("updateLatestAchievedBadge")
    fun setLatestAchievedBadge(badge: UserBadgeBannerDetail?) {
        latestAchievedBadge = badge
    }

    /**
     * Uses the same Json as fromJson, so fromJson can read what toJson writes.
     */
    fun toJson(): String = json.encodeToString(serializer(), this)

    companion object {
        /** The Json set-up this model is read with: server fields it does not declare are skipped. */
        fun parse(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }

        private val json = Json { ignoreUnknownKeys = true }

        fun fromJson(s: String): UserBadgeBannerDetailsResponse = json.decodeFromString(serializer(), s)
    }
}
