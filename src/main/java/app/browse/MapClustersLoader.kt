/*
 * Fetches map clusters for one request. On success, the response is stored in clusterCache and
 * given to mapClustersState, markers are built from that cache on Dispatchers.Default for
 * clustersState, and lastFetchTime is stamped. On failure, the exception is wrapped in a UiEvent
 * for searchState.
 */
package app.browse

import app.event.UiEvent
import com.app.tgtg.model.remote.mapService.request.MapClustersRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches map clusters, caches the response and builds the clusters off the main thread.
 */
internal class MapClustersLoader(
    private val owner: ItemListViewModel,
    private val request: MapClustersRequest,
) {

    suspend fun invoke(scope: CoroutineScope) {
        val result = owner.itemRepository.getMapClusters(request)
        result.onSuccess { response ->
            owner.clusterCache.response = response
            owner.mapClustersState.i(response)
            val holder = owner.clusterCache
            owner.clustersState.i(
                withContext(Dispatchers.Default) {
                    MapMarkerBuilder(holder).build()
                },
            )
            // This time is set only after a successful fetch, so a failure keeps the previous
            // value.
            owner.lastFetchTime = System.currentTimeMillis()
        }
        result.exceptionOrNull()?.let { owner.searchState.i(UiEvent(it)) }
    }
}
