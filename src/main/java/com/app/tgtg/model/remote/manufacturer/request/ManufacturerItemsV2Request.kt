/*
 * Request body for a manufacturer store's feed: the store id, a search query, and the lists of
 * group, action and element types to expand or display. Every list defaults to empty and the query
 * to an empty string. The companion holds the type names this app knows, ready to be passed into
 * those lists.
 */
package com.app.tgtg.model.remote.manufacturer.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ManufacturerItemsV2Request(
    @SerialName("manufacturer_store_id") val manufacturerStoreId: String? = null,
    @SerialName("group_types_to_expand") val groupTypesToExpand: List<String> = listOf(),
    @SerialName("action_types_to_display") val actionTypesToDisplay: List<String> = listOf(),
    @SerialName("element_types_to_display") val elementTypesToDisplay: List<String> = listOf(),
    @SerialName("search_query") val searchQuery: String = "",
) {
    companion object {
        /** The group, action and element kinds this app can show; the server leaves out others. */
        val knownGroupTypes = listOf("MNU_ITEMS")
        val knownActionTypes = listOf("OPEN_ITEM")
        val knownElementTypes = listOf("MNU_ITEM", "MNU_IMPRESSIONS")
    }
}
