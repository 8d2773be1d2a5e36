package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The manufacturer feed's story card (MANUFACTURER_STORY_CARD): a tap opens the about pages. */
@Serializable
@SerialName("MANUFACTURER_STORY_CARD")
@Parcelize
data class InfoMnuV2(
    val title: String? = null,
    @SerialName("type")
    override val elementType: AdapterItemType? = null,
) : ElementMnuV2(), Parcelable
