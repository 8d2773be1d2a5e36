/*
 * Holds a brand's name and logo, read from the snake_case JSON keys brand_name and brand_logo, and
 * can be passed between Android components as a Parcelable.
 */
package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcelable
import com.app.tgtg.model.remote.item.Picture
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable and default to null, so JSON that omits either key still decodes
 * instead of throwing.
 */
@Serializable
@Parcelize
data class Brand(
    @SerialName("brand_name")
    val brandName: String? = null,
    @SerialName("brand_logo")
    val brandLogo: Picture? = null
) : Parcelable
