/*
 * Carries the user's default delivery address, read from the default_delivery_address key.
 */
package com.app.tgtg.model.remote.user.response

import com.app.tgtg.model.remote.user.requests.UserAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryInfoResponse(
    @SerialName("default_delivery_address")
    var defaultDeliveryAddress: UserAddress? = null
)
