/*
 * With shouldRefresh, shows the loading popup over the root view and refreshes items. Otherwise it
 * resets defaultZoom and requests the location, copying it into the location object with 0.0 for
 * an absent coordinate. It then moves the camera at the saved zoom level. Failures are only
 * logged.
 */
package app.map.store

import app.browse.ItemListViewModel
import app.main.nav.getDefaultPrice
import app.logging.Logger2

suspend fun setCamera(manager: MapFragment, shouldRefresh: Boolean) {
    runCatching {
        if (shouldRefresh) {
            manager.loadingPopup.value.showAt(manager.binding!!.root)
            manager.refreshItems()
        } else {
            manager.defaultZoom = getDefaultPrice()
            manager.currentLatLng = manager.requestLocation()
            manager.getLocation(manager).apply {
                latitude = manager.currentLatLng?.latitude ?: 0.0
                longitude = manager.currentLatLng?.longitude ?: 0.0
            }
            manager.setCamera(manager.currentLatLng, ItemListViewModel.getSavedZoomLevel())
        }
    }.onFailure { Logger2.logger.i("Exception Ignored: ${it.message}") }
}
