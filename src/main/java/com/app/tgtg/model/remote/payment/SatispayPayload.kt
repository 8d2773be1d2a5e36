/*
 * Wraps a single token string, which is null when the JSON has no token key.
 */
package com.app.tgtg.model.remote.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SatispayPayload(
    val token: String? = null,
) : Parcelable
