/*
 * The screens a badge's call to action can open.
 */
package com.app.tgtg.model.remote.badge

import kotlinx.serialization.Serializable

@Serializable
enum class BadgeCTADestination {
    DISCOVER, NOTIFICATION_SETTINGS, ORDER_LIST, ADD_TO_FAVORITES, MAGIC_PARCEL,
}
