/*
 * Bundles the map fragment's parameterless actions behind an integer kind, so each button or
 * listener can be given a MapFragmentAction instead of a lambda. Most kinds forward to the
 * fragment, its binding, its parent fragment or Navigator. Kind 0 returns a new LoadingPopup and
 * the rest return Unit.
 */
package app.map.store

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam as AnalyticsParameter
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.view.isVisible
import d5.DispatchingConsumer
import app.di.Navigator
import app.main.nav.isNetworkConnected
import app.browse2.BrowseFragment
import app.map.MapClickState
import androidx.core.content.ContextCompat as PermissionCompat
import app.ui2.LoadingPopup

class MapFragmentAction(val owner: MapFragment, val kind: Int) : Function0<Any?> {
    /**
     * Kinds 0 to 8 each pick an action; any other kind, negative ones included, runs the
     * my-location flow.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> createLoadingPopup()
        1 -> showPausedOrganizationDialog()
        2 -> openLocationPicker()
        3 -> reload()
        4 -> reloadIfConnected()
        5 -> hideAllCards()
        6 -> resetParentFilters()
        7 -> dismissMultiStoreCard()
        8 -> dismissSingleItemCard()
        else -> onMyLocationClicked()
    }

    /** Runs the action, as the map error view's buttons do. */
    fun dispatch() {
        // The result, such as the popup from kind 0, is discarded.
        invoke()
    }

    private fun createLoadingPopup() = LoadingPopup(owner.requireContext())

    private fun showPausedOrganizationDialog() {
        Navigator.showPausedOrganizationDialog(owner.requireActivity())
    }

    private fun openLocationPicker() {
        Navigator.openLocationPicker(owner.requireActivity())
    }

    private fun reload() {
        owner.reload()
    }

    private fun reloadIfConnected() {
        // Does nothing while the device is still offline, so the retry button has no effect until
        // a connection returns.
        if (owner.requireContext().isNetworkConnected()) {
            owner.reload()
        }
    }

    private fun hideAllCards() {
        owner.hideCards()
        owner.binding.also {
            it.singleItemCardView.isVisible = false
            it.multiStoreCardView.isVisible = false
        }
    }

    private fun resetParentFilters() {
        (owner.parentFragment as? BrowseFragment)?.resetFilters()
    }

    private fun dismissMultiStoreCard() {
        owner.binding.multiStoreCardView.isVisible = false
        owner.hideCards()
    }

    private fun dismissSingleItemCard() {
        owner.hideCards()
        owner.binding.singleItemCardView.isVisible = false
    }

    private fun onMyLocationClicked() {
        val notGranted = PermissionCompat.checkSelfPermission(
            owner.requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) != PackageManager.PERMISSION_GRANTED
        // There are three outcomes. Without fine location permission it asks for it. With
        // permission but location services off, it flags the fragment as waiting and starts a
        // settings check. Otherwise it marks the click and fetches a location, which is passed as
        // a LatLngInfo to the view model's consumer of kind 4.
        if (notGranted) {
            owner.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION, null)
        } else {
            if (!owner.viewModel().locationManager.isEnabled()) {
                owner.isWaitingForLocation = true
                owner.viewModel().locationManager.checkLocationSettings2(owner.requireActivity())
            } else {
                owner.clickState.value = MapClickState.CLICKED
                val viewModel = owner.viewModel()
                viewModel.locationManager.fetchLocationAndNotify(false, object : app.callback.Callback { override fun onLocationReceived(location: w7.LatLng2) = DispatchingConsumer(viewModel, 4).onResult(com.app.tgtg.model.remote.item.LatLngInfo(location.latitude, location.longitude)) })
            }
        }
        // Tracked on every path, after the request or fetch has started. GPS_ENABLED is read again
        // here and is true only when permission is granted and location is enabled.
        owner.viewModel().eventTrackingManager.track(
            AnalyticsEvent.TEMP_LIVE_LOCATION_CLICKED,
            mapOf(
                AnalyticsParameter.GPS_ENABLED to (
                    PermissionCompat.checkSelfPermission(
                        owner.requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    ) == PackageManager.PERMISSION_GRANTED &&
                        owner.viewModel().locationManager.isEnabled()
                    ),
            ),
        )
    }
}
