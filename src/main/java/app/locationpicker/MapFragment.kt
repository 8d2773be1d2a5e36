package app.locationpicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.callbacks.CallbackDispatcher
import app.data.impact.AppPreferences
import app.map.GoogleMapAdapter
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.LatLngInfo
import com.google.android.gms.maps.SupportMapFragment
import components.ComponentManager

/**
 * The location picker's page: the user moves the map (or searches) to choose the area and radius
 * that discover and browse use, then confirms it with the marked-location button.
 */
class MapFragment : Fragment() {
    val viewModel: LocationPickerViewModel by viewModels()
    lateinit var mapView: MapView

    /** True once the map is ready and the camera is placed. */
    var mapReady = false

    /** The graph's view models (app.di), else those the fragment's own factory makes. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentManager(this).viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mapView = MapView(this)
        return mapView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mapView.binding.searchBar.footerView as View).setOnClickListener { useMarkedLocation() }
        // The places found for the search text fill the sheet's suggestions.
        viewModel.searchResult.observe(viewLifecycleOwner) { result ->
            val found = result.locations.orEmpty()
            mapView.showSuggestions(found.map { it.name.orEmpty() }, found.map { LatLngInfo(it.location.latitude, it.location.longitude) })
        }
        val mapFragment = childFragmentManager.findFragmentById(R.id.lp_map) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            // Places the camera from the saved location setting, then marks the map ready.
            CallbackDispatcher(mapView, 3).invoke(GoogleMapAdapter(googleMap))
            googleMap.setOnCameraIdleListener { mapView.updateMarkedLocation(mapReady) }
            mapReady = true
        }
    }

    /** Clearing the search drops its suggestions. */
    fun onSearchCleared() {
        mapView.adapter?.clear()
    }

    /** Saves the spot under the pin and the radius as the selected location, and closes. */
    private fun useMarkedLocation() {
        val (location, radiusKm) = mapView.markedLocation() ?: return
        AppPreferences.setLatLng(location.latitude, location.longitude)
        AppPreferences.setSelectedRadius(radiusKm)
        AppPreferences.setLocationName("Selected location")
        viewModel.trackLocationPicked(isGps = false, isSearch = false)
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("refresh", true))
        requireActivity().finish()
    }
}
