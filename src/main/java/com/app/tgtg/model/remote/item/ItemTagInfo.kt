/*
 * A tag shown on an item: its type, title and short text, each null when the server omits it.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ItemTagInfo(
    val type: String? = null,
    val title: String? = null,
    @SerialName("short_text") val shortText: String? = null,
) : Parcelable
