/*
 * Holds an item count, serialized under the key item_count and Parcelable so it can be passed
 * between Android components.
 */
package com.app.tgtg.model.remote.order.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CreateOrderRequest(
    @SerialName("item_count")
    var quantity: Int
): Parcelable
