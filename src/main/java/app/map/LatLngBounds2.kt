/*
 * Pairs south-west and north-east corners; the no-argument constructor uses default LatLngInfo
 * corners.
 */
package app.map

import com.app.tgtg.model.remote.item.LatLngInfo

internal class LatLngBounds2(val southWest: LatLngInfo, val northEast: LatLngInfo) {

    @Suppress("unused")
    constructor() : this(LatLngInfo(), LatLngInfo())
}
