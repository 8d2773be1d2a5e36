package com.app.tgtg.model.remote.user.response.charity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CharityHomeResponse(
    val products: List<Product> = listOf(),
) : Parcelable
