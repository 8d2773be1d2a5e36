// Stands for com.google.maps.android.clustering.ClusterItem; a() is getPosition() (no title, snippet or z-index).
package xb

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

interface b_2 : ClusterItem {
    fun a(): LatLng

    override fun getPosition(): LatLng = a()
    override fun getTitle(): String? = null
    override fun getSnippet(): String? = null
    override fun getZIndex(): Float? = null
}
