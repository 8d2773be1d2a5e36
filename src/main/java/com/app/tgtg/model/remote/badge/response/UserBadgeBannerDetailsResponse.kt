package com.app.tgtg.model.remote.badge.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserBadgeBannerDetailsResponse(
    val badges: List<UserBadgeBannerDetail> = listOf(),
) : Parcelable
