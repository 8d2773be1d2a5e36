package app.map.store

import com.app.tgtg.model.remote.item.LatLngInfo
import com.google.android.gms.maps.GoogleMap

/**
 * When the map's camera comes to rest, its centre becomes the browse position and the clusters
 * around it are fetched (unless a fetch is already running).
 */
class ItemListViewModelListener(val fragment: MapFragment) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        val target = fragment.mapAdapter.map.cameraPosition.target
        fragment.currentLatLng = LatLngInfo(target.latitude, target.longitude)
        if (!fragment.isRefreshing) fragment.refreshItems()
    }
}
