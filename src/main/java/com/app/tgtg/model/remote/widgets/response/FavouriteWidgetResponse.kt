/*
 * Wraps the FavouriteWidgetItem entries read from items, an empty list when that key is absent.
 */
package com.app.tgtg.model.remote.widgets.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FavouriteWidgetResponse(
    val items: List<FavouriteWidgetItem> = listOf(),
) : Parcelable
