package app.map.cluster

import w7.LatLng2

/** A marker the map clusters: its position and the texts and z-order shown with it. */
interface BannerType {
    val position: LatLng2
    val title: String?
    val snippet: String?
    val zIndex: Float?
}
