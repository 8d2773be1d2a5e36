package geo

import com.app.tgtg.model.remote.item.LatLngInfo
import com.google.android.gms.maps.model.LatLng

/** Conversions between the app's positions and the maps SDK's. */
object MapsUtils {
    fun toLatLng(latLng: LatLngInfo): LatLng = LatLng(latLng.latitude, latLng.longitude)
}
