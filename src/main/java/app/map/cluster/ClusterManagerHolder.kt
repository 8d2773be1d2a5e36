/*
 * Builds one d_2 for ClusterItemAdapter items from the context and the map adapter's a at
 * construction.
 */
package app.map.cluster

import android.content.Context
import app.map.GoogleMapAdapter
import xb.d_2

class ClusterManagerHolder(
    context: Context,
    mapAdapter: GoogleMapAdapter,
) {
    val clusterManager: d_2<ClusterItemAdapter> =
        d_2(context, mapAdapter.a)
}
