package map

import com.app.tgtg.model.remote.item.LatLngInfo

/** The area a map camera is fitted to, given by two opposite corners. */
data class CameraBounds(val southEast: LatLngInfo, val northWest: LatLngInfo)
