/*
 * Holds nullable free text as a menu element, chosen by serial name FREE_TEXT, with elementType
 * read from the JSON key "type".
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("FREE_TEXT")
@Parcelize
data class FreeTextMnuV2(
    val text: String?,
    @SerialName("type") override val elementType: AdapterItemType?
) : ElementMnuV2(), Parcelable
