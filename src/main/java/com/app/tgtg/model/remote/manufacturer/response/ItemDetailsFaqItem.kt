package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ItemDetailsFaqItem(
    val question: String? = null,
    val answer: String? = null,
) : Parcelable
