package com.app.tgtg.model.remote.widgets.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FavouriteWidgetItem(
    @SerialName("item_id") val itemId: String? = null,
    @SerialName("store_name") val storeName: String? = null,
    @SerialName("items_available") val itemsAvailable: Int = 0,
    @SerialName("logo_url") val logoUrl: String? = null,
) : Parcelable
