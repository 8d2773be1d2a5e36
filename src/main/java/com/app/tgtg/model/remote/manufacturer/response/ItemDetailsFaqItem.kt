/*
 * One FAQ entry on a manufacturer item page, with an optional link and a tracking event id.
 */
package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Parcelize
@Serializable
data class ItemDetailsFaqItem(
    val question: String? = null,
    val answer: String? = null,
    @SerialName("link_url") val linkUrl: String? = null,
    @SerialName("link_text") val linkText: String? = null,
    @SerialName("event_id") val eventId: String? = null,
    // Whether the answer is folded away on screen; every question starts folded.
    @Transient var isCollapsed: Boolean = true,
) : Parcelable
