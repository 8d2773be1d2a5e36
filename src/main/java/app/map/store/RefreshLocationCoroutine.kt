/*
 * Fills defaultZoom and currentLatLng only where they are still null and keeps existing values.
 * Nothing here catches exceptions.
 */
package app.map.store

import app.main.nav.getDefaultPrice

suspend fun refreshLocation(manager: MapFragment) {
    if (manager.defaultZoom == null) {
        manager.defaultZoom = getDefaultPrice()
    }
    if (manager.currentLatLng == null) {
        manager.currentLatLng = manager.requestLocation()
    }
}
