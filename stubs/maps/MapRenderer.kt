// Stand-in for the Google Maps renderer that Google Play services loads at run time (the dynamite
// module behind play-services-maps' internal creator), which Robolectric does not have: without it
// SupportMapFragment shows "won't run without Google Play services" and never hands out its map.
// SupportMapFragment, GoogleMap and CameraUpdateFactory (play-services-maps 19.0.0) run for real on
// this renderer: a blank map surface whose camera goes where it is moved and then reports idle, and
// whose markers stand where they are put and report a tap (tapMarker, the user's gesture) to the
// map's marker listener. Projection and settings are inert.
package stubs.maps

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzat
import com.google.android.gms.maps.internal.zzf
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Proxy

object MapRenderer {
    /** Puts the renderer where play-services-maps keeps the one it loaded (internal.zzcc's creator). */
    fun install() {
        creatorField.set(null, standIn(zzf::class.java) { name, _ -> when (name) { "zzf" -> mapFragment(); "zze" -> cameraUpdates(); else -> Unit } })
    }

    /** Takes it away again: maps that start later find no renderer, as on a device without Play services. */
    fun uninstall() {
        creatorField.set(null, null)
        markers.clear()
        markerListener = null
        // The camera and marker-icon factories the maps SDK took from it when it initialised.
        for (c in listOf("com.google.android.gms.maps.CameraUpdateFactory", "com.google.android.gms.maps.model.BitmapDescriptorFactory")) {
            Class.forName(c).getDeclaredField("zza").apply { isAccessible = true }.set(null, null)
        }
        // And whether the SDK initialised, so that a map under a later install takes them from that renderer.
        Class.forName("com.google.android.gms.maps.MapsInitializer").getDeclaredField("zzb").apply { isAccessible = true }.set(null, false)
    }

    /** The markers on the last map that drew any, and its marker listener. */
    private val markers = mutableListOf<zzah>()
    private var markerListener: zzav? = null

    /** Where the markers stand. */
    fun markerPositions(): List<LatLng> = markers.map { it.zzj() }

    /** The user's tap on the marker at [position]. */
    fun tapMarker(position: LatLng) { markerListener!!.zzb(markers.first { it.zzj() == position }) }

    private val creatorField get() = Class.forName("com.google.android.gms.maps.internal.zzcc").getDeclaredField("zzc").apply { isAccessible = true }

    /** One fragment's map: its surface, and the map it hands to getMapAsync's callback. */
    private fun mapFragment(): Any {
        val map = map()
        return standIn(Class.forName("com.google.android.gms.maps.internal.IMapFragmentDelegate")) { name, args ->
            when (name) {
                "onCreateView" -> ObjectWrapper.wrap(FrameLayout(ObjectWrapper.unwrap<LayoutInflater>(args[0] as IObjectWrapper).context))
                "getMapAsync" -> (args[0] as zzat).zzb(map)
                "getMap" -> map
                "isReady" -> true
                else -> Unit
            }
        }
    }

    /** A camera at a point and zoom; moving it (to a point, or a bounds' centre) ends with the idle listener. */
    private fun map(): IGoogleMapDelegate {
        var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        var idle: zzp? = null
        return standIn(IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "getCameraPosition" -> camera
                "setOnCameraIdleListener" -> { idle = args[0] as zzp? }
                "setOnMarkerClickListener" -> { markerListener = args[0] as zzav? }
                "addMarker" -> marker((args[0] as MarkerOptions).position)
                "clear" -> markers.clear()
                "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                    camera = when (val to = ObjectWrapper.unwrap<Any>(args[0] as IObjectWrapper)) {
                        is CameraPosition -> to
                        is LatLngBounds -> CameraPosition(to.center, camera.zoom, 0f, 0f)
                        else -> camera
                    }
                    idle?.zzb()
                }
                else -> Unit
            }
        }
    }

    /** A marker at [position] (getPosition), until it is removed. */
    private fun marker(position: LatLng): zzah {
        lateinit var marker: zzah
        marker = standIn(zzah::class.java) { name, _ -> when (name) { "zzj" -> position; "zzn" -> markers.remove(marker); else -> Unit } }
        return marker.also { markers += it }
    }

    /** The camera factory's updates carry where the camera goes. */
    private fun cameraUpdates(): Any = standIn(Class.forName("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate")) { name, args ->
        when (name) {
            "newCameraPosition" -> ObjectWrapper.wrap(args[0] as CameraPosition)
            "newLatLng" -> ObjectWrapper.wrap(CameraPosition(args[0] as LatLng, 12f, 0f, 0f))
            "newLatLngZoom" -> ObjectWrapper.wrap(CameraPosition(args[0] as LatLng, args[1] as Float, 0f, 0f))
            "newLatLngBounds", "newLatLngBoundsWithSize" -> ObjectWrapper.wrap(args[0] as LatLngBounds)
            else -> ObjectWrapper.wrap(Unit)
        }
    }

    /**
     * [type] answered by [answer]; where it answers Unit, the method does nothing and returns its
     * type's zero value, or an inert stand-in of the interface it returns.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> standIn(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "equals" -> return@newProxyInstance self === args?.get(0)
                "hashCode" -> return@newProxyInstance System.identityHashCode(self)
                "toString" -> return@newProxyInstance type.simpleName
                "asBinder" -> return@newProxyInstance null
            }
            val r = answer(method.name, args ?: emptyArray())
            val ret = method.returnType
            when {
                r != Unit -> r
                ret == Void.TYPE -> null
                ret == java.lang.Boolean.TYPE -> false
                ret == Integer.TYPE -> 0
                ret == java.lang.Float.TYPE -> 0f
                ret == java.lang.Double.TYPE -> 0.0
                ret == java.lang.Long.TYPE -> 0L
                ret.isInterface -> standIn(ret) { _, _ -> Unit }
                else -> null
            }
        } as T
}
