package maps

import android.content.Context
import android.os.Bundle
import app.map.GoogleMapAdapter
import com.google.android.gms.maps.MapView

/** Holds a play-services-maps MapView and hands its map on, once ready, as a GoogleMapAdapter. */
class MapViewAdapter(context: Context) {
    val mapView = MapView(context)

    fun onCreate(savedState: Bundle?) = mapView.onCreate(savedState)

    fun getMapAsync(onMapReady: (Any?) -> Any?) = mapView.getMapAsync { googleMap -> onMapReady(GoogleMapAdapter(googleMap)) }
}
