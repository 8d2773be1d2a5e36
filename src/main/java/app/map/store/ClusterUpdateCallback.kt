/*
 * Reacts to observed map data for a MapFragment, and the constructor's mode picks between two
 * jobs. In mode 0 it hides the loading popup and either shows the map or fills the bottom
 * container with an error card. Which one depends on whether clusters came back and whether any
 * full-detail item matches the active filter or search. It then launches refreshLocation. In other
 * modes it diffs the incoming marker map against the fragment's clusterMarkers, removes markers
 * whose keys vanished, and rebuilds clusterMarkers. It draws only the added entries, by MarkerType
 * and by whether sold-out items are hidden.
 */
package app.map.store

import android.view.View
import androidx.lifecycle.Observer
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse
import app.util.CoroutineLauncher
import app.logging.Logger2
import app.util.CollectionUtils

// Mode 0 handles a clusters response, any other mode applies a new marker set to the map.
class ClusterUpdateCallback(private val manager: MapFragment, private val mode: Int) : Observer<Any?> {
    /**
     * The type of arg depends on mode: a MapClustersResponse for mode 0, otherwise a
     * Map<LatLngInfo, MarkerType>. A mismatch throws ClassCastException at the cast.
     */
    override fun onChanged(arg: Any?) {
        when (mode){
            0 -> {
                val mapClustersResponse = arg as MapClustersResponse
                manager.loadingPopup.value.hide()
                // A null clusters list counts as empty, so it leads to the no-results-for-location
                // card below.
                val clusterItems = mapClustersResponse.clusters?.toList() ?: emptyList()
                if (clusterItems.isNotEmpty()) {
                    val filter = manager.filtersViewModel.value.filtersRepository.filter

                    // This is null when fullDetailItems is null, and an item whose matchesFilters
                    // is null counts as not matching.
                    val filteredItems = mapClustersResponse.fullDetailItems?.filter { it.matchesFilters == true }?.toMutableList()
                    
                    // The filter error needs all three conditions. For example, 5 full-detail
                    // items with 0 matching and a filter on give the error card, while the same
                    // response with no filter or search calls showMap.
                    if (CollectionUtils.isNotNullOrEmpty(mapClustersResponse.fullDetailItems) && 
                        (filteredItems == null || filteredItems.isEmpty()) && 
                        (filter.isFilterOn || filter.isSearchOn)) {
                        // binding is force-unwrapped here and in the branches below, so these
                        // lines throw if the fragment has no binding.
                        manager.binding!!.run {
                            containerBottomView.visibility = View.VISIBLE
                            multiStoreCardView.visibility = View.GONE
                            singleItemCardView.visibility = View.GONE
                            mapErrorView.showError(GenericErrors.NoResultWithFilterOn( MapFragmentErrorActionCallback(manager, 6)))
                        }
                    } else {
                        manager.showMap()
                    }
                } else {
                    manager.binding!!.run {
                        containerBottomView.visibility = View.VISIBLE
                        multiStoreCardView.visibility = View.GONE
                        singleItemCardView.visibility = View.GONE
                        mapErrorView.showError(GenericErrors.NoResultsWithCurrentLocation)
                    }
                }
                // This runs after either branch above. An exception thrown while launching is
                // logged and swallowed rather than escaping onChanged.
                runCatching {
                    CoroutineLauncher.launch(manager) { refreshLocation(manager) }
                }.onFailure { Logger2.logger.i("Exception Ignored: ${it.message}") }
            }
            else -> {
                val newClusterData = arg as Map<LatLngInfo, MarkerType>
                // Set difference by key equality, for example current {A, B} and new {B, C} give
                // added {C}, removed {A} and kept {B}.
                val addedItems = newClusterData.filter { !manager.clusterMarkers.containsKey(it.key) }
                val removedItems = manager.clusterMarkers.filter { !newClusterData.containsKey(it.key) }
                // removedItems is computed from the old clusterMarkers, so markers are taken off
                // the map before the map is rebuilt.
                removedItems.forEach { manager.mapAdapter.removeMarker(it.key) }
                // Existing markers that are still present keep their current type
                val keptItems = manager.clusterMarkers.filter { newClusterData.containsKey(it.key) }
                // keptItems and addedItems are new maps built by filter, so clearing
                // clusterMarkers does not empty them, and the example above ends as B with its old
                // type plus C with its new type.
                manager.clusterMarkers.clear()
                manager.clusterMarkers.putAll(keptItems)
                manager.clusterMarkers.putAll(addedItems)
                // Only added entries are drawn. Kept markers are not redrawn even if their
                // MarkerType changed in newClusterData.
                if (manager.itemListViewModel.shouldHideSoldOut()) {
                    addedItems.forEach { entry ->
                        when (entry.value) {
                            MarkerType.CLUSTER -> {
                                val cluster = manager.itemListViewModel.findCluster(entry.key)
                                // A cluster that findCluster cannot find is drawn with a count of
                                // 0.
                                manager.updateCluster(entry.key, cluster?.count ?: 0)
                                manager.binding!!.run {
                                    singleItemCardView.visibility = View.GONE
                                    multiStoreCardView.visibility = View.GONE
                                }
                            }
                            MarkerType.FULL_DETAIL -> {
                                val basicItem = manager.itemListViewModel.findItem(entry.key)
                                // The logo URL passed on is null when the item, its store or its
                                // logo is missing.
                                manager.updateMarker(entry.key, basicItem?.store?.logoPicture?.currentUrl, false)
                            }
                            MarkerType.PARTIAL_DETAIL -> {
                                manager.addSingleItem(entry.key, false)
                            }
                            MarkerType.SOLD_OUT -> {
                                val basicItem = manager.itemListViewModel.findItem(entry.key)
                                manager.updateMarker(entry.key, basicItem?.store?.logoPicture?.currentUrl, false)
                            }
                            MarkerType.MULTI_STORES -> {
                                val items = manager.itemListViewModel.getItemsGroupedByStore(entry.key)
                                // The marker count is the number of entries returned by
                                // getItemsGroupedByStore for this position.
                                manager.updateStoreMarker(entry.key, items.size)
                            }
                            MarkerType.MULTI_ITEMS -> {
                                manager.updateMarkerType(entry.key)
                            }
                        }
                    }
                } else {
                    // Without sold-out hiding, every type except CLUSTER goes through
                    // updateMarkerType, and only PARTIAL_DETAIL passes isUnfavorited = true.
                    addedItems.forEach { entry ->
                        when (entry.value) {
                            MarkerType.CLUSTER -> {
                                val cluster = manager.itemListViewModel.findCluster(entry.key)
                                manager.updateCluster(entry.key, cluster?.count ?: 0)
                                manager.binding!!.run {
                                    singleItemCardView.visibility = View.GONE
                                    multiStoreCardView.visibility = View.GONE
                                }
                            }
                            MarkerType.FULL_DETAIL -> {
                                manager.updateMarkerType(entry.key)
                            }
                            MarkerType.PARTIAL_DETAIL -> {
                                manager.updateMarkerType(entry.key, isUnfavorited = true)
                            }
                            MarkerType.SOLD_OUT -> {
                                manager.updateMarkerType(entry.key)
                            }
                            MarkerType.MULTI_STORES -> {
                                manager.updateMarkerType(entry.key)

                            }
                            MarkerType.MULTI_ITEMS -> {
                                manager.updateMarkerType(entry.key)
                            }
                        }
                    }
                }
            }
        }
    }
}
