package app.map

import com.app.tgtg.model.remote.item.LatLngInfo

/**
 * Where to put the map's camera: on [latLng], or fitted to [bounds] at a map size of
 * [width] x [height].
 */
internal data class CameraUpdate(
    val latLng: LatLngInfo? = null,
    val bounds: LatLngBounds2? = null,
    val width: Int? = null,
    val height: Int? = null,
) {
    /** The compiled call form: [defaultsMask] marks the arguments left at their defaults. */
    constructor(latLng: LatLngInfo?, bounds: LatLngBounds2?, width: Int?, height: Int?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) :
        this(latLng, bounds, width, height)
}
