/*
 * Whether the order was rated and with what score; rating is null when the server omits it.
 */
package com.app.tgtg.model.remote.brief

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BriefRatingInfo(
    @SerialName("is_rated") val isRated: Boolean = false,
    val rating: Int? = null,
) : Parcelable
