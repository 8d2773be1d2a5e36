/*
 * Carries an item count and an optional delivery address id, serialized as item_count and
 * delivery_address_id; the id may be null.
 */
package com.app.tgtg.model.remote.order.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CreateOrderRequestV8(
    @SerialName("item_count")
    var quantity: Int,
    @SerialName("delivery_address_id")
    var deliveryAddressId : String?
): Parcelable
