/*
 * Request body for one page of a browse list, with snake_case keys set by @SerialName. The nested
 * Builder collects origin, radius, page, page size and the radius-widening flag through chained
 * setters. build() copies those values, then reads the search text, stock flag, categories, diets
 * and sort order from an optional SearchFilter. Every field is nullable, so anything that is
 * neither set nor found in the filter stays null.
 */
package com.app.tgtg.model.remote.item.requests

import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListItemRequest(
    val origin: LatLngInfo? = null,
    val radius: Double? = null,
    val paging: Paging? = null,
    @SerialName("hidden_only") val hiddenOnly: Boolean? = null,
    val page: Int? = null,
    @SerialName("page_size") val pageSize: Int? = null,
    @SerialName("search_phrase") val searchPhrase: String? = null,
    @SerialName("with_stock_only") val withStockOnly: Boolean? = null,
    @SerialName("item_categories") val itemCategories: List<String>? = null,
    @SerialName("diet_categories") val dietCategories: List<String>? = null,
    @SerialName("expand_radius_if_not_enough_items") val expandRadius: Boolean? = null,
    @SerialName("sorting_type") val sortingType: SortingType? = null,
) {
    /** Builds a request for one page of a browse list from the applied filter. */
    class Builder {
        /**
         * Kept until build(). Passing null to setFilter leaves every filter-based field of the
         * request null.
         */
        private var filter: SearchFilter? = null
        private var origin: LatLngInfo? = null
        private var radius: Double? = null
        private var page: Int? = null
        private var pageSize: Int? = null
        private var expandRadius: Boolean? = null

        /**
         * Each setter returns the Builder through apply, so calls chain, and a second call to the
         * same setter replaces the earlier value.
         */
        fun setFilter(filter: SearchFilter?) = apply { this.filter = filter }
        fun setLocation(origin: LatLngInfo) = apply { this.origin = origin }
        fun setRadius(radius: Double) = apply { this.radius = radius }
        fun setPage(page: Int) = apply { this.page = page }
        fun setPageSize(pageSize: Int) = apply { this.pageSize = pageSize }
        fun setExpandRadiusIfNotEnoughItems(expand: Boolean) = apply { this.expandRadius = expand }

        /**
         * Empty search text and empty category or diet lists become null rather than "" or an
         * empty list, so a filter with searchText "" gives searchPhrase null. Categories and diets
         * are sent by their names. The sort option is matched to SortingType by name, and valueOf
         * throws IllegalArgumentException when SortingType has no constant with that name.
         */
        fun build() = ListItemRequest(
            origin = origin,
            radius = radius,
            page = page,
            pageSize = pageSize,
            searchPhrase = filter?.searchText?.takeIf { it.isNotEmpty() },
            withStockOnly = filter?.showOnlyAvailable,
            itemCategories = filter?.foodTypes?.takeIf { it.isNotEmpty() }?.map { it.name },
            dietCategories = filter?.dietPrefs?.takeIf { it.isNotEmpty() }?.map { it.name },
            expandRadius = expandRadius,
            sortingType = filter?.sortOption?.let { SortingType.valueOf(it.name) },
        )
    }
}
