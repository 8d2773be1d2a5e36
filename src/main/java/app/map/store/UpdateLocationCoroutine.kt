/*
 * Always resets defaultZoom and re-requests the location, copying it with 0.0 when absent. Items
 * are refreshed only if no refresh is already running.
 */
package app.map.store

import app.browse.ItemListViewModel
import app.main.nav.getDefaultPrice
import app.logging.Logger2

suspend fun updateLocation(manager: MapFragment) {
    runCatching {
        manager.defaultZoom = getDefaultPrice()
        manager.currentLatLng = manager.requestLocation()
        manager.getLocation(manager).apply {
            latitude = manager.currentLatLng?.latitude ?: 0.0
            longitude = manager.currentLatLng?.longitude ?: 0.0
        }
        if (!manager.isRefreshing) {
            manager.refreshItems()
            // The camera moves to the browse zoom level only while the item cache has not expired.
            if (!manager.itemListViewModel.isCacheExpired()) manager.setCamera(manager.currentLatLng, ItemListViewModel.getBrowseZoomLevel())
        }
    }.onFailure { Logger2.logger.i("Exception Ignored: ${it.message}") }
}
