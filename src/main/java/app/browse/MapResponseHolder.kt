/*
 * Holds the latest map response shared with MapMarkerBuilder and lists the matching full-detail
 * items at one store location.
 */
package app.browse

import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse

class MapResponseHolder {
    var response: MapClustersResponse? = null

    /**
     * Returns an empty list when the response or its item list is null. Unlike build, it keeps
     * items with duplicate itemIds.
     */
    fun itemsAt(latLongInfo: LatLngInfo): List<BasicItem> {
        return response?.fullDetailItems?.filter {
            it.store.storeLocation.latLngInfo == latLongInfo && it.matchesFilters == true
        } ?: emptyList()
    }
}
