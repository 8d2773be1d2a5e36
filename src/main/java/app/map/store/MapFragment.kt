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
        itemListViewModel.mapClustersView.observe(viewLifecycleOwner) { showClusters(it) }
        binding.multiStoreCardView.onDismissClicked = { MapFragmentAction(this, 7)() }
        val mapFragment = childFragmentManager.findFragmentById(R.id.store_map) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            mapAdapter = GoogleMapAdapter(googleMap).also { it.attach(requireContext()) }
            googleMap.setOnMapClickListener { MapFragmentAction(this, 5)() }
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

    private fun showClusters(response: MapClustersResponse) {
        if (!::mapAdapter.isInitialized) return
        if (loadingPopup.isInitialized()) loadingPopup.value.hide()
        mapAdapter.clearMarkers()
        if (response.clusters.isEmpty()) {
            binding.containerBottomView.isVisible = true
            binding.singleItemCardView.isVisible = false
            binding.multiStoreCardView.isVisible = false
            binding.mapErrorView.isVisible = true
            binding.mapErrorView.showError(GenericErrors.NoResultsWithCurrentLocation)
            return
        }
        for (cluster in response.clusters) {
            runCatching {
                mapAdapter.map.addMarker(
                    MarkerOptions()
                        .position(LatLng(cluster.location.latitude, cluster.location.longitude))
                        .title(cluster.count.toString()),
                )
            }.onFailure { Logger2.logger.i("Marker not drawn: ${it.message}") }
        }
    }

    /** The browse state the loaded map reads: the shared view model, with its location and zoom level. */
    fun mapState(): ItemListViewModel = itemListViewModel

    /** A single tapped item: its own screen opens (several items open the store sheet instead). */
    fun showItemPreview(item: BasicItem) = showDetails(item)
}
