package listeners

import app.map.GoogleMapAdapter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Hands a tapped marker's position to [handler] (the store map's marker handler, kind 3); the tap
 * is consumed, so the map's own info window does not open.
 */
class MarkerClickDispatcher(
    val kind: Int,
    val handler: (Any?) -> Unit,
    val adapter: GoogleMapAdapter,
) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        handler(marker.position)
        return true
    }
}
