package com.app.tgtg.model.remote.badge.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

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

    fun toJson(): String = json.encodeToString(serializer(), this)

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        fun fromJson(s: String): UserBadgeBannerDetailsResponse = json.decodeFromString(serializer(), s)
    }
}
