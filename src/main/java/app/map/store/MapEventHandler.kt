/*
 * Routes map-screen callbacks to handlers chosen by an integer kind, so one class can serve as the
 * marker-click, item-card and store-card callback. Setup starts in onMapReady, which stores the
 * adapter on the fragment, subscribes the fragment's observers, wires marker and map taps and
 * configures the map; marker taps later come back here as kind 3. A tap looks up the marker's type
 * in the fragment's markerTypes and then opens a card, zooms in on a cluster or opens an item
 * screen. Load errors swap the bottom area to an error view whose buttons run MapFragmentAction.
 */
package app.map.store

import app.analytics.AnalyticsEvent
import androidx.core.view.isVisible
import app.badge.ui.LambdaDispatcher
import app.di.Navigator
import app.main.nav.isNetworkConnected
import camera.CameraCallback
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import app.map.GoogleMapAdapter
import listeners.MarkerClickDispatcher
import app.logging.Logger
import mapview.MapAdapter
import mapview.MapLatLng

class MapEventHandler(val owner: MapFragment, val kind: Int) : Function1<Any?, Unit> {
    /**
     * Kinds 0 to 4 each pick a handler, and any other kind opens store details. The value must
     * have the type that its kind casts to, or the cast throws ClassCastException.
     */
    override fun invoke(value: Any?): Unit = when (kind) {
        0 -> moveCameraTo(value as MapLatLng)
        1 -> onMapReady(value as MapAdapter)
        2 -> showLoadError(value as Throwable)
        3 -> onMarkerClicked(value as MapLatLng)
        4 -> openItemDetails(value as BasicItem)
        else -> openStoreDetails(value as BasicItem)
    }

    private fun moveCameraTo(latLng: MapLatLng) {
        owner.mapAdapter.also {
            it.setAnimationsEnabled(true)
            it.clearMarkers()
            val zoom: Float = it.zoom
            // Zooms to at least 15 and never zooms out, so 12 becomes 15 and 17 stays 17.
            val targetZoom = if (zoom >= 15f) zoom else 15f
            if (latLng != null) {
                it.animateTo(latLng, targetZoom, CameraCallback(9), CameraCallback(10))
            }
        }
    }

    private fun onMapReady(map: MapAdapter) {
        // The adapter is assigned to the fragment first, because the cast further down reads it
        // back from there.
        owner.also { mapFragment ->
            mapFragment.mapAdapter = map
            // Observers are bound to viewLifecycleOwner, so they stop when the fragment's view is
            // destroyed.
            mapFragment.viewModel().mapClustersView.observe(
                mapFragment.viewLifecycleOwner,
                mapFragment.clustersObserver,
            )
            mapFragment.viewModel().clustersView.observe(
                mapFragment.viewLifecycleOwner,
                mapFragment.clustersViewObserver,
            )
            mapFragment.viewModel().searchState.observe(
                mapFragment.viewLifecycleOwner,
                mapFragment.searchObserver,
            )
            (mapFragment.mapAdapter as GoogleMapAdapter).also { googleMapAdapter ->
                googleMapAdapter.map.setOnMarkerClickListener(
                    MarkerClickDispatcher(3, MapEventHandler(owner, 3), googleMapAdapter),
                )

                // Register the map click listener
                googleMapAdapter.map.setOnMapClickListener { MapFragmentAction(owner, 5).invoke() }

                // Marker taps are routed to kind 3 of this class, and map taps to action 5, which
                // hides all cards.
                googleMapAdapter.initialize(mapFragment.requireContext())
                val googleMap = googleMapAdapter.map

                // Indoor maps off; the returned flag is discarded
                googleMap.setIndoorEnabled(false)

                googleMapAdapter.applyMapStyle()

                googleMap.uiSettings.isZoomControlsEnabled = false

                googleMapAdapter.clearMarkers()

                googleMap.uiSettings.isTiltGesturesEnabled = false
                googleMap.uiSettings.isRotateGesturesEnabled = false

                // Camera animations stay off during setup; moveCameraTo turns them back on before
                // it animates.
                googleMapAdapter.setAnimationsEnabled(false)

                // Register the map loaded callback
                googleMap.setOnMapLoadedCallback { LambdaDispatcher(14, owner, map).invoke() }

                googleMapAdapter.cameraIdleListener = ItemListViewModelListener(mapFragment)
            }
        }
    }

    private fun showLoadError(error: Throwable) = owner.binding.run {
        containerBottomView.isVisible = true
        singleItemCardView.isVisible = false
        (this@MapEventHandler.owner.mapAdapter as GoogleMapAdapter).clearCards()
        // Online failures show the generic error with action 3, which reloads, and are logged.
        // Offline failures use action 4, which reloads only once a connection is back.
        if (this@MapEventHandler.owner.requireContext().isNetworkConnected) {
            errorView.showError(
                error = GenericErrors.Generic,
                genericAction = MapFragmentAction(this@MapEventHandler.owner, 3),
            )
            Logger.e(error)
        } else {
            errorView.showError(
                error = GenericErrors.Offline,
                offlineAction = MapFragmentAction(this@MapEventHandler.owner, 4),
            )
        }
    }

    private fun onMarkerClicked(latLng: MapLatLng) {
        val tgtgLatLng = LatLngInfo(latLng.latitude, latLng.longitude)
        // Every marker type except CLUSTER is tracked, including a position missing from
        // markerTypes, since null is not CLUSTER.
        if (owner.markerTypes[tgtgLatLng] != MarkerType.CLUSTER) {
            owner.viewModel().eventTrackingManager.track(AnalyticsEvent.ACTION_DOT_CLICKED, null)
        }
        // Positions missing from markerTypes fall to the empty else branch and do nothing.
        when (owner.markerTypes[tgtgLatLng]) {
            MarkerType.FULL_DETAIL, MarkerType.SOLD_OUT -> {
                owner.viewModel().also {
                    owner.showItems(it.clusterCache.itemsAt(tgtgLatLng))
                    owner.openCard(owner.clusterCard, tgtgLatLng)
                }
            }

            // Behaves exactly like the FULL_DETAIL and SOLD_OUT branch.
            MarkerType.MULTI_ITEMS -> {
                owner.viewModel().also {
                    owner.showItems(it.clusterCache.itemsAt(tgtgLatLng))
                    owner.openCard(owner.clusterCard, tgtgLatLng)
                }
            }

            MarkerType.MULTI_STORES -> {
                val groupedStores = owner.viewModel().getItemsGroupedByStore(tgtgLatLng)
                owner.binding.also {
                    it.singleItemCardView.isVisible = false
                    it.multiStoreCardView.isVisible = true
                    it.containerBottomView.isVisible = true

                    it.multiStoreCardView.setMultiStoreList(groupedStores)
                    // Dismiss runs action 7, which hides this card. Item and store taps come back
                    // here as kinds 4 and 5, and both of those call showDetails.
                    it.multiStoreCardView.onDismissClicked = { MapFragmentAction(owner, 7)() }
                    it.multiStoreCardView.onItemCardClicked = MapEventHandler(owner, 4)
                    it.multiStoreCardView.onStoreCardClicked = MapEventHandler(owner, 5)

                    owner.openCard(owner.clusterCard, tgtgLatLng)
                }
            }

            MarkerType.CLUSTER -> {
                val googleMapAdapter = owner.mapAdapter as GoogleMapAdapter
                val googleMap = googleMapAdapter.map
                val maxZoom = googleMap.maxZoomLevel
                val zoom = owner.mapAdapter.zoom
                // Zoom in by a logarithmic step towards the maximum zoom level
                val log: Double
                val logBase: Double
                // The step is log base 4 of the remaining zoom range at zoom 10 or below and log
                // base 7 above it, and within 1 level of the maximum it jumps straight to the
                // maximum. With a maximum of 21, zoom 8 becomes 8 + ln 13 / ln 4 ≈ 9.85, zoom 14
                // becomes 14 + ln 7 / ln 7 = 15, and zoom 20.5 becomes 21.
                if (zoom <= 10f) {
                    log = Math.log((maxZoom - zoom).toDouble())
                    logBase = Math.log(4.0)
                } else {
                    log = Math.log((maxZoom - zoom).toDouble())
                    logBase = Math.log(7.0)
                }
                googleMapAdapter.animateTo(
                    latLng,
                    if (maxZoom - zoom <= 1f) maxZoom else zoom + (log / logBase).toFloat(),
                    CameraCallback(11),
                    CameraCallback(12),
                )
            }

            MarkerType.PARTIAL_DETAIL -> {
                owner.viewModel().also {
                    val itemId = it.clusterCache.response?.locationDetailItems?.find { detail ->
                        detail.location == tgtgLatLng
                    }?.itemId ?: ItemId("")
                    // Opens the item screen only when a location detail at exactly this position
                    // carries a non-empty id; otherwise nothing happens.
                    if (itemId.value.isNotEmpty()) {
                        Navigator.openItemView(
                            hostActivity = owner.requireActivity(),
                            itemId = itemId.value,
                            enterFrom = "MAP",
                            openedFrom = "Screen_Browse_Map",
                        )
                    }
                }
            }

            else -> {}
        }
    }

    private fun openItemDetails(basicItem: BasicItem) {
        owner.showDetails(basicItem)
    }

    /**
     * Store taps open the same details view as item taps.
     */
    private fun openStoreDetails(basicItem: BasicItem) {
        owner.showDetails(basicItem)
    }
}
