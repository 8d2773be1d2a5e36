package app.locationpicker

import android.annotation.SuppressLint
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.LocationPickerMapBinding
import app.map.CameraUpdate
import app.map.GoogleMapAdapter
import com.app.tgtg.model.remote.item.LatLngInfo
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.slider.Slider

/**
 * The location picker's screen: the map, the pin marking the chosen spot with the radius around
 * it, and the sheet with the search field, its suggestions, the radius and the buttons.
 */
@SuppressLint("ViewConstructor")
class MapView(val viewFragment: MapFragment) : FrameLayout(viewFragment.requireContext()) {
    // The fragment's own inflater: the map's FragmentContainerView adds its SupportMapFragment to the page's child fragments.
    val binding: LocationPickerMapBinding = LocationPickerMapBinding.inflate(viewFragment.layoutInflater, this)

    val activity: FragmentActivity get() = viewFragment.requireActivity()

    /** The map's own view, padded so the pin stays centred above the sheet. */
    val mapView: View get() = binding.map

    /** The sheet's behaviour when the sheet sits in a coordinator; this layout has none. */
    var sheetBehavior: BottomSheetBehavior<View>? = null

    var mapAdapter: GoogleMapAdapter? = null
    var mapInitialised = false
    var textWatchersAdded = false

    /** The suggestions for the search text, shown in the sheet's list. */
    var adapter: ArrayAdapter<String>? = null
    private var suggestions: List<LatLngInfo> = emptyList()

    private val searchInput: EditText get() = binding.searchBar.stampView9 as EditText
    private val radiusSlider: Slider get() = binding.searchBar.stampView4 as Slider

    init {
        radiusSlider.addOnChangeListener { _, value, _ -> binding.footerView.setRadius(value.toDouble()) }
        radiusSlider.value = LocationPickerViewModel.getDefaultRadiusKm().toFloat().coerceIn(radiusSlider.valueFrom, radiusSlider.valueTo)
    }

    /** Moves the camera to the update's point, or fits it to its bounds. */
    internal fun setupMap(update: CameraUpdate) {
        val map = mapAdapter?.map ?: return
        val latLng = update.latLng
        val bounds = update.bounds
        if (latLng != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLng.latitude, latLng.longitude), 12f))
        } else if (bounds != null) {
            val box = LatLngBounds(
                LatLng(bounds.southWest.latitude, bounds.southWest.longitude),
                LatLng(bounds.northEast.latitude, bounds.northEast.longitude),
            )
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(box, update.width ?: width, update.height ?: height, 0))
        }
    }

    /** The search field drops its hint while the user types. */
    fun hideSearchHint() {
        searchInput.hint = null
    }

    fun clearSearch() {
        searchInput.text = null
        suggestions = emptyList()
    }

    /** Fills the suggestion list with the places found for the search text. */
    fun showSuggestions(names: List<String>, locations: List<LatLngInfo>) {
        suggestions = locations
        val list = adapter ?: ArrayAdapter<String>(context, android.R.layout.simple_list_item_1).also {
            adapter = it
            binding.searchBar.stampView6.let { view -> (view as android.widget.ListView).adapter = it }
        }
        list.clear()
        list.addAll(names)
    }

    /** Moves the map to the tapped suggestion. */
    fun onSuggestionClicked(position: Int) {
        val location = suggestions.getOrNull(position) ?: return
        setupMap(CameraUpdate(location, null, null, null))
        adapter?.clear()
        clearSearch()
    }

    fun showMarkers() {
        binding.markerPin.visibility = View.VISIBLE
        binding.markerHint.visibility = View.VISIBLE
    }

    fun setTextOnBtnUseMarkedLocation(textId: Int) {
        (binding.searchBar.footerView as Button).setText(textId)
    }

    /** Redraws the radius around the pin; shows the pin once a spot is marked. */
    fun updateMarkedLocation(showMarkers: Boolean) {
        binding.footerView.setRadius(radiusSlider.value.toDouble())
        if (showMarkers) showMarkers()
    }

    /** The spot under the pin and the chosen radius in km. */
    fun markedLocation(): Pair<LatLngInfo, Double>? {
        val target = mapAdapter?.map?.cameraPosition?.target ?: return null
        return LatLngInfo(target.latitude, target.longitude) to radiusSlider.value.toDouble()
    }
}
