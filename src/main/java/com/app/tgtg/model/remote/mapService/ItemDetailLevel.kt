/*
 * Level of item detail, basic or full.
 */
package com.app.tgtg.model.remote.mapService

import kotlinx.serialization.Serializable

@Serializable
enum class ItemDetailLevel {
    BASIC, FULL,
}
