package com.app.tgtg.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CollectionTimeModel(
    val name: String,
    @SerialName("is_active") val isActive: Boolean = false,
) : Parcelable
