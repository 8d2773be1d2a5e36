// Stands for extension functions the merged lambdas call statically: navigation's
// navOptions(builder) (as Z8.a_2.X), and the map adapter's camera move to a CameraUpdate.
package helpers

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import app.map.CameraUpdate
import app.map.GoogleMapAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object Extensions {
    @JvmStatic
    fun navOptions(builder: (NavOptionsBuilder) -> Any?): NavOptions = Z8.a_2.X(builder)

    /**
     * Moves the map's camera to the update's position at [zoom], or fits it to the update's
     * bounds (at the given map size when there is one); an update with neither moves nothing.
     */
    @JvmStatic
    internal fun moveCamera(adapter: GoogleMapAdapter, update: CameraUpdate, zoom: Float, mask: Int) {
        val latLng = update.latLng
        val bounds = update.bounds
        when {
            latLng != null -> adapter.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLng.latitude, latLng.longitude), zoom))
            bounds != null -> {
                val latLngBounds = LatLngBounds(
                    LatLng(bounds.southWest.latitude, bounds.southWest.longitude),
                    LatLng(bounds.northEast.latitude, bounds.northEast.longitude),
                )
                val width = update.width
                val height = update.height
                adapter.map.moveCamera(
                    if (width != null && height != null) CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, 0)
                    else CameraUpdateFactory.newLatLngBounds(latLngBounds, 0)
                )
            }
        }
    }
}
