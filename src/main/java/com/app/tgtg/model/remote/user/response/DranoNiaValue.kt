/*
 * Pairs an integer value with an optional country id; it can be serialized and, through Parcelize,
 * passed between Android components.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DranoNiaValue(
    var value: Int,
    @SerialName("country_id")
    var countryId: String? = null
): Parcelable
