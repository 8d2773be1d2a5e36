/*
 * Request body naming the badge whose details are asked for; badge_name may be null.
 */
package com.app.tgtg.model.remote.badge.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserBadgeDetailsRequest(
    @SerialName("badge_name") val badgeName: String? = null,
)
