/*
 * Kind of item the server reports; BasicItem.itemTypeForTrackingValue sends the constant's name.
 */
package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.Serializable

@Serializable
enum class ItemType {
    MAGIC_BAG, MANUFACTURER, CHARITY, GROUP_BUY, UNKNOWN,
}
