package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AllergensInfo(
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
    @SerialName("shown_on_checkout") val shownOnCheckout: Boolean = false,
) : Parcelable
