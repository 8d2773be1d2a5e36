/*
 * Sets defaultZoom only while it is unset, then stores requestLocation's result in currentLatLng.
 * It copies that result into the location object, writing 0.0 when a coordinate is absent, and
 * logs any failure.
 */
package app.map.store

import app.main.nav.getDefaultPrice
import app.logging.Logger2

suspend fun fetchLocation(manager: MapFragment) {
    runCatching {
        if (manager.defaultZoom == null) {
            manager.defaultZoom = getDefaultPrice()
        }
        manager.currentLatLng = manager.requestLocation()
        manager.getLocation(manager).apply {
            latitude = manager.currentLatLng?.latitude ?: 0.0
            longitude = manager.currentLatLng?.longitude ?: 0.0
        }
    }.onFailure { Logger2.logger.i("Exception Ignored: ${it.message}") }
}
