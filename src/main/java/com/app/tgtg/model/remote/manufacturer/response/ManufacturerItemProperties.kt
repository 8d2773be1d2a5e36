/*
 * Delivery method and brand of a manufacturer item, both optional, decoded from JSON and made
 * Parcelable by Parcelize.
 */
package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcelable
import com.app.tgtg.model.remote.item.DeliveryMethod
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ManufacturerItemProperties(
    @SerialName("delivery_method") val deliveryMethod: DeliveryMethod? = null,
    @SerialName("brand") val brand: Brand? = null,
) : Parcelable
