/*
 * One country as the server lists it: ISO code, display name and its own terms and privacy links,
 * each null when absent.
 */
package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Country(
    @SerialName("iso_code") val iso: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("terms_url") val termsUrl: String? = null,
    @SerialName("privacy_url") val privacyUrl: String? = null,
) : Parcelable
