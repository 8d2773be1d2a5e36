package w7

/** A map position in degrees; [a] and [b] are the clustering code's names for its two parts. */
data class LatLng2(val latitude: Double, val longitude: Double) {
    val a: Double get() = latitude
    val b: Double get() = longitude
}
