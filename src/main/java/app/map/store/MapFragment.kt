package app.map.store

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.browse.ItemListViewModel
import app.browse.MapClustersLoader
import app.databinding.FragmentStoreMapBinding
import app.di.Navigator
import app.logging.Logger2
import app.main.nav.getDefaultPrice
import app.map.GoogleMapAdapter
import app.map.MapClickState
import app.badge.ui.LambdaDispatcher
import app.event.UiEvent
import app.filter.FiltersViewModel
import androidx.lifecycle.Observer
import camera.CameraCallback
import geo.MapsUtils
import app.ui2.LoadingPopup
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.CityGuide
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.mapService.GeoLocation
import com.app.tgtg.model.remote.mapService.request.MapClustersRequest
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import util.destinationClass

/**
 * The browse map: stores with items around the user's location (or a city guide's area), with
 * a card or error below the map for what a tap found. Shares the browse list's ItemListViewModel.
 */
class MapFragment : Fragment(), CoroutineScope {
    override val coroutineContext: CoroutineContext get() = lifecycleScope.coroutineContext

    lateinit var binding: FragmentStoreMapBinding
    lateinit var mapAdapter: GoogleMapAdapter

    private val itemListViewModelLazy = activityViewModels<ItemListViewModel>()
    val itemListViewModel: ItemListViewModel get() = itemListViewModelLazy.value

    fun viewModel(): ItemListViewModel = itemListViewModel

    /** The city guide whose area the map shows, when opened from one ("CITY_INFO"). */
    val cityGuide: CityGuide? get() = arguments?.getParcelable("CITY_INFO")

    val loadingPopup: Lazy<LoadingPopup> = lazy { MapFragmentAction(this, 0)() as LoadingPopup }

    /** Search radius in km; read from the settings when the location is first fetched. */
    var defaultZoom: Double? = null
    var currentLatLng: LatLngInfo? = null
    var isRefreshing = false
    var isWaitingForLocation = false
    val clickState = MutableStateFlow(MapClickState.IDLE)

    private val lastLocation = Location("map")

    /** A granted location permission re-runs the my-location action. */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) MapFragmentAction(this, 9)()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStoreMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.multiStoreCardView.onDismissClicked = { MapFragmentAction(this, 7)() }
        val mapFragment = childFragmentManager.findFragmentById(R.id.store_map) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            // The map handler sets the map up and starts observing the clusters.
            MapEventHandler(this, 1).invoke(GoogleMapAdapter(googleMap))
            launch { setCamera(false) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the system's location settings: the location the user asked for is fetched now.
        if (isWaitingForLocation && itemListViewModel.locationManager.isEnabled()) {
            isWaitingForLocation = false
            launch { updateLocation(this@MapFragment) }
        }
    }

    /** The user's location, or null when it cannot be had. */
    suspend fun requestLocation(): LatLngInfo? = itemListViewModel.locationManager.fetchLocation()

    /** The map's last known position, which the location fetches keep up to date. */
    fun getLocation(fragment: MapFragment): Location = fragment.lastLocation

    /** Moves the camera to [latLng] at [zoom]; with no position or no map yet nothing moves. */
    fun setCamera(latLng: LatLngInfo?, zoom: Float) {
        if (latLng == null || !::mapAdapter.isInitialized) return
        mapAdapter.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLng.latitude, latLng.longitude), zoom))
    }

    suspend fun setCamera(shouldRefresh: Boolean) = app.map.store.setCamera(this, shouldRefresh)

    /** Fetches the clusters around the current position within the search radius. */
    fun refreshItems() {
        val location = currentLatLng ?: return
        isRefreshing = true
        val request = MapClustersRequest(GeoLocation(location.latitude, location.longitude), defaultZoom ?: getDefaultPrice())
        launch {
            try {
                MapClustersLoader(itemListViewModel, request).invoke(this)
            } finally {
                isRefreshing = false
            }
        }
    }

    /** Loads again from the user's location, as after a filter change. */
    fun reload() {
        launch { setCamera(true) }
    }

    fun refresh() = reload()

    /** Reloads after an error was shown. */
    fun retryLoad() {
        binding.mapErrorView.isVisible = false
        reload()
    }

    /** Hides the cards and errors under the map. */
    fun hideCards() {
        binding.containerBottomView.isVisible = false
        binding.mapErrorView.isVisible = false
    }

    /** Opens the tapped item's own screen. */
    fun showDetails(item: BasicItem) {
        Navigator.openItemView(destinationClass(item), requireActivity(), item.information.itemId.value, enterFrom = "MAP")
    }

    /** The browse state the loaded map reads: the shared view model, with its location and zoom level. */
    fun mapState(): ItemListViewModel = itemListViewModel

    /** A single tapped item: its own screen opens (several items open the store sheet instead). */
    fun showItemPreview(item: BasicItem) = showDetails(item)

    val filtersViewModel = activityViewModels<FiltersViewModel>()

    /** The marker kind drawn at each position (the clusters' last marker set). */
    val clusterMarkers = LinkedHashMap<LatLngInfo, MarkerType>()
    val markerTypes: Map<LatLngInfo, MarkerType> get() = clusterMarkers

    val clustersObserver = ClusterUpdateCallback(this, 0)
    val clustersViewObserver = ClusterUpdateCallback(this, 1)

    /** A failed cluster fetch shows its error once. */
    val searchObserver = Observer<Any?> { event ->
        ((event as? UiEvent<*>)?.getContentIfNotHandled() as? Throwable)?.let { MapEventHandler(this, 2).invoke(it) }
    }

    /** The card under the map that a tapped marker opens. */
    val clusterCard: View get() = binding.containerBottomView

    /** Clusters were found: any error shown over the map goes. */
    fun showMap() {
        binding.mapErrorView.isVisible = false
    }

    /** The items at a tapped marker: one opens its own screen, several the store sheet. */
    fun showItems(items: List<BasicItem>) {
        LambdaDispatcher(15, items, this).invoke()
    }

    /** Shows [card] and centres the map on the tapped position. */
    fun openCard(card: View, latLng: LatLngInfo) {
        card.isVisible = true
        mapAdapter.animateTo(MapsUtils.toLatLng(latLng), mapAdapter.zoom, CameraCallback(9), CameraCallback(10))
    }

    fun updateCluster(key: LatLngInfo, count: Int) =
        mapAdapter.putMarker(key, MarkerOptions().title(count.toString()))

    /** A store's marker, titled with its logo's address when it has one. */
    fun updateMarker(key: LatLngInfo, logoUrl: String?, isUnfavorited: Boolean) =
        mapAdapter.putMarker(key, MarkerOptions().title(logoUrl))

    fun addSingleItem(key: LatLngInfo, isUnfavorited: Boolean) = updateMarker(key, null, isUnfavorited)

    fun updateStoreMarker(key: LatLngInfo, count: Int) =
        mapAdapter.putMarker(key, MarkerOptions().title(count.toString()))

    /** The plain marker for [key]'s kind. */
    fun updateMarkerType(key: LatLngInfo, isUnfavorited: Boolean = false) = updateMarker(key, null, isUnfavorited)
}
