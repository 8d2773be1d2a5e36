package com.app.tgtg.model.remote.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Badge(
    val name: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("animation_url") val animationUrl: String? = null,
    @SerialName("achieved_at_utc") val achievedAtUtc: String? = null,
    val progress: BadgeProgress? = null,
    val status: BadgeUserStatus? = null,
    val cta: BadgeCTA? = null,
) : Parcelable
