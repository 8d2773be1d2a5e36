package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DranoNiaResponse(
    val value: DranoNiaValue? = null,
) : Parcelable {
    /** The saved CO2e figure; 0 when the response has none. */
    val dranoNiaValue: Int get() = value?.value ?: 0
}
