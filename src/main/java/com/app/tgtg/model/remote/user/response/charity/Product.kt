/*
 * Holds one product's name, quantity, logo and measurement, readable by kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package com.app.tgtg.model.remote.user.response.charity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields take their defaults on decoding, so an absent quantity becomes 1, and the
 * serialized key logo_url fills logo.
 */
@Serializable
@Parcelize
data class Product(
    val name: String = "",
    val quantity: Long = 1L,
    @SerialName("logo_url")
    val logo: String? = null,
    val measurement: String? = null,
) : Parcelable
