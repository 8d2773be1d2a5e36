/*
 * Carries the user id and the nested UserImpact totals; each stays null when its JSON key is
 * absent.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MePageResponse(
    @SerialName("user_id") val userId: String? = null,
    @SerialName("user_impact") val userImpactResponse: UserImpact? = null,
) : Parcelable
