/*
 * Turns the map response in a MapResponseHolder into one marker type per map position. build
 * writes into one map in three passes: clusters, then grouped full-detail items, then
 * partial-detail locations. A later pass replaces the type an earlier one put under an equal
 * position. The response is read from the holder on each use, and a null response gives an empty
 * map.
 */
package app.browse

import app.main.nav.isAvailable
import app.map.store.MarkerType
import app.util.CollectionUtils
import com.app.tgtg.model.remote.item.LatLngInfo

class MapMarkerBuilder(private val holder: MapResponseHolder) {

    fun build(): Map<LatLngInfo, MarkerType> {
        val markers = mutableMapOf<LatLngInfo, MarkerType>()

        // Add clusters
        holder.response?.clusters?.forEach {
            markers[LatLngInfo(it.location.latitude, it.location.longitude)] = MarkerType.CLUSTER
        }

        // Group matching items by position, keyed by the store location
        val itemsGroupedByLocation = holder.response?.fullDetailItems
            ?.filter { it.matchesFilters == true }
            ?.distinctBy { it.information.itemId }
            ?.groupBy { it.store.storeLocation.latLngInfo }
            ?.values
            ?.toList()
            ?.associateBy { group ->
                val location = group[0].store.storeLocation.latLngInfo
                // Filtering drops items whose matchesFilters is false or null. distinctBy keeps
                // the first item seen for each itemId. groupBy never yields an empty group, so
                // group[0] can always supply the key.
                LatLngInfo(location!!.latitude!!, location.longitude!!)
            }

        itemsGroupedByLocation?.forEach { (latLngInfo, items) ->
            val position = LatLngInfo(latLngInfo.latitude, latLngInfo.longitude)

            // Example: three matching items at one spot, two from one store and one from another,
            // give MULTI_STORES if any one is available. The same three give SOLD_OUT if none is
            // available.
            when {
                items.size == 1 -> {
                    val available = items[0].isAvailable()
                    markers[position] = if (available) MarkerType.FULL_DETAIL else MarkerType.SOLD_OUT
                }

                items.size > 1 -> {
                    if (items.any { it.isAvailable() }) {
                        val uniqueStores = items.associateBy { it.store.storeId }
                        when {
                            uniqueStores.size > 1 -> markers[position] = MarkerType.MULTI_STORES
                            uniqueStores.size == 1 -> markers[position] = MarkerType.MULTI_ITEMS
                        }
                    } else {
                        markers[position] = MarkerType.SOLD_OUT
                    }
                }
            }
        }

        // Add partial detail items
        holder.response?.locationDetailItems?.forEach {
            // Partial-detail positions are written last, so they override a full-detail, sold-out
            // or cluster type stored under an equal position.
            markers[LatLngInfo(it.location.latitude, it.location.longitude)] = MarkerType.PARTIAL_DETAIL
        }

        // Clusters are dropped unless both item lists have entries
        return if (!CollectionUtils.isEmpty(holder.response?.locationDetailItems) && !CollectionUtils.isEmpty(holder.response?.fullDetailItems)) {
            markers
        } else {
            markers.filterValues { it != MarkerType.CLUSTER }.toMap()
        }
    }
}
