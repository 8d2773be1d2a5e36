package app.locationpicker

import android.text.Editable
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.callback.Callback as LocationCallback
import app.map.CameraUpdate
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.mapService.request.LocationRequest
import kotlinx.coroutines.launch
import v1.Callback
import w7.LatLng2

/**
 * The location picker sheet's actions on [mapView], picked by [kind]: 3 the search text changed
 * (a blank text clears the suggestions, any other text is searched), 4 the search icon was tapped
 * (the search field takes focus), 5 the location button was tapped (the map moves to the
 * device's location, once the location permission is granted).
 */
class MapViewAction(private val mapView: MapView, private val kind: Int) : (Any?) -> Any?, Callback {
    override fun invoke(value: Any?): Any? {
        val searchInput = mapView.binding.searchBar.stampView9 as EditText
        when (kind) {
            3 -> {
                val query = (value as Editable?)?.toString().orEmpty()
                if (query.isBlank()) {
                    mapView.adapter?.clear()
                } else {
                    val viewModel = mapView.viewFragment.viewModel
                    viewModel.viewModelScope.launch {
                        SearchLocationCoroutine(viewModel, LocationRequest(query)).searchLocation()
                    }
                }
            }
            4 -> searchInput.requestFocus()
            else -> {
                val viewModel = mapView.viewFragment.viewModel
                // Without the permission it is asked first; LocationPickerActivity comes back here once granted.
                if (!viewModel.locationManager.hasLocationPermission()) {
                    androidx.core.app.ActivityCompat.requestPermissions(mapView.activity, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 5)
                    return Unit
                }
                viewModel.locationManager.fetchLocationAndNotify(true, object : LocationCallback {
                    override fun onLocationReceived(location: LatLng2) {
                        mapView.setupMap(CameraUpdate(LatLngInfo(location.latitude, location.longitude)))
                        viewModel.trackLocationPicked(true, false)
                    }
                })
            }
        }
        return Unit
    }

    override fun onResult(result: Any?) {
        invoke(result)
    }
}
