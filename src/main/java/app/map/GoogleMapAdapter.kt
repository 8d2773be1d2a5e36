package app.map

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.app.tgtg.model.remote.item.LatLngInfo

/**
 * The screens' hold on a Google map (play-services-maps GoogleMap): its markers, camera
 * animations, gestures and camera-idle listener.
 */
class GoogleMapAdapter(val googleMap: GoogleMap) {
    val map: GoogleMap get() = googleMap
    val a: GoogleMap get() = googleMap

    private var context: Context? = null
    private var animationsEnabled = true

    /** Runs each time the camera comes to rest. */
    var cameraIdleListener: GoogleMap.OnCameraIdleListener? = null
        set(value) {
            field = value
            googleMap.setOnCameraIdleListener(value)
        }

    val zoom: Float get() = googleMap.cameraPosition.zoom

    fun attach(context: Context) {
        this.context = context
        update()
    }

    fun initialize(context: Context) = attach(context)

    /** Applies the settings to the map again. */
    fun update() {
        setupUiSettings()
        setupGestures()
    }

    /** The default map style (no custom style). */
    fun applyStyle(context: Context) {
        this.context = context
        applyMapStyle()
    }

    fun applyMapStyle() {
        googleMap.setMapStyle(null)
    }

    fun setupUiSettings() {
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
    }

    fun setupGestures() {
        googleMap.uiSettings.setAllGesturesEnabled(true)
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.uiSettings.isTiltGesturesEnabled = false
    }

    fun setAnimationsEnabled(enabled: Boolean) {
        animationsEnabled = enabled
    }

    /** Removes every marker and card drawn on the map. */
    fun clearMarkers() {
        googleMap.clear()
        markers.clear()
    }

    // The markers drawn for each position, so a redraw can take one off again.
    private val markers = HashMap<LatLngInfo, Marker>()

    /** Draws the marker for [key], replacing the one drawn there before. */
    fun putMarker(key: LatLngInfo, options: MarkerOptions) {
        removeMarker(key)
        googleMap.addMarker(options.position(LatLng(key.latitude, key.longitude)))?.let { markers[key] = it }
    }

    fun removeMarker(key: LatLngInfo) {
        markers.remove(key)?.remove()
    }

    /** Moves the camera to [latLng] at [zoom], animated unless animations are off. */
    fun animateTo(latLng: LatLng, zoom: Float, onFinish: () -> Unit, onCancel: () -> Unit) {
        val update = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
        if (!animationsEnabled) {
            googleMap.moveCamera(update)
            onFinish()
            return
        }
        googleMap.animateCamera(update, object : GoogleMap.CancelableCallback {
            override fun onFinish() = onFinish()
            override fun onCancel() = onCancel()
        })
    }

    fun clearCards() = clearMarkers()

    /** Centres the camera on the update's point at [zoom], or fits it to the update's bounds. */
    internal fun moveCamera(update: CameraUpdate, zoom: Float) {
        val latLng = update.latLng
        val bounds = update.bounds
        if (latLng != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLng.latitude, latLng.longitude), zoom))
        } else if (bounds != null) {
            val box = LatLngBounds(
                LatLng(bounds.southWest.latitude, bounds.southWest.longitude),
                LatLng(bounds.northEast.latitude, bounds.northEast.longitude),
            )
            val width = update.width
            val height = update.height
            if (width != null && height != null) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(box, width, height, 0))
            } else {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(box, 0))
            }
        }
    }
}
