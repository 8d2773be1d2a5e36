/*
 * Kinds of rows the manufacturer feed adapter can show; feed elements read this value from their
 * "type" key.
 */
package com.app.tgtg.model.remote.manufacturer.request

import kotlinx.serialization.Serializable

@Serializable
enum class AdapterItemType {
    ITEM, ELEMENT_HEADER, PARCEL_TEXT, NPS, MANUFACTURER_STORY_CARD, DUO_ITEMS_V2, HIGHLIGHTED_ITEM, SMALL_CARDS_CAROUSEL, ITEM_CARDS_CAROUSEL, UNKNOWN,
}
