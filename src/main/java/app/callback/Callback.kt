package app.callback

import w7.LatLng2

/**
 * What the discover adapters, the charity order view and the location provider report back: a
 * tapped item, the moment to show a status text, a location fix. Each has a default that does
 * nothing, so an implementer takes only its own.
 */
interface Callback {
    fun onClick(value: Any) {}

    fun showStatusText(animation: Any?) {}

    fun onLocationReceived(location: LatLng2) {}
}
