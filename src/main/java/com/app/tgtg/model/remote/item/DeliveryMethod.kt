/*
 * The ways an item can reach the user, from pickup to home and parcel delivery.
 */
package com.app.tgtg.model.remote.item

import kotlinx.serialization.Serializable

@Serializable
enum class DeliveryMethod {
    PICKUP, HOME, HOME_AND_PICKUP, DELIVERY, PARCEL_DELIVERY,
}
