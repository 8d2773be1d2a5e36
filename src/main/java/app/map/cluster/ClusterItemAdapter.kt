/*
 * Converts a BannerType's position into a new Google Maps LatLng on every call, a as latitude and
 * b as longitude.
 */
package app.map.cluster

import w7.LatLng2
import xb.b_2

class ClusterItemAdapter(val myClusterItem: BannerType) : b_2 {
    override fun a(): com.google.android.gms.maps.model.LatLng {
        val position: LatLng2 = myClusterItem.position
        return com.google.android.gms.maps.model.LatLng(position.a, position.b)
    }

}
