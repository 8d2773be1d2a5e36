/*
 * The store locations the server returns; locations is empty, not null, when the key is missing,
 * so callers can iterate without a check.
 */
package com.app.tgtg.model.remote

import android.os.Parcelable
import com.app.tgtg.model.remote.item.StoreLocation
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class StoreLocationListResult(
    val locations: List<StoreLocation> = listOf(),
) : Parcelable
