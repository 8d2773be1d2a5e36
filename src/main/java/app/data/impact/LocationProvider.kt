/*
 * Gets the device position from the fused location client, answers permission and provider checks,
 * and keeps a reverse-geocoded address in shared preferences. requestLocation returns the last
 * known fix, or it suspends while a LocationUpdateCallback holding the continuation receives
 * updates on the main looper. fetchLocation and fetchLocationAndNotify wrap it. The first picks
 * device or stored coordinates from the saved location name. The second hands the result to a
 * callback on the main thread.
 */
package app.data.impact

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import app.api.ApiService
import app.callback.Callback
import app.coroutines.CoroutineScopeFactory
import app.location.LocationException
import w7.LatLng2
import app.location.LocationClient
import app.main.nav.isNullOrEmpty
import app.ui.ActivityCallback
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.mapService.GeoLocation
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

class LocationProvider(
    private val context: Context,
    private val apiService: ApiService
) {
    companion object {
        /**
         * Set to the latest provider in init, so each new instance replaces the previous one.
         */
        private var instance: LocationProvider? = null
    }

    internal val locationClient = LocationClient(context)
    /**
     * Starts at 0,0 and is what requestLocation returns after waiting, so it keeps that value
     * until a fix is stored.
     */
    internal var lastLatLng: LatLng2 = LatLng2(0.0, 0.0)

    private lateinit var locationCallback: LocationUpdateCallback

    /**
     * geoLocation and address form a one-entry cache of the last successful reverse lookup, which
     * updateCachedAddress checks.
     */
    private var geoLocation = GeoLocation()
    private var address: String? = null

    init {
        instance = this
    }

    fun hasLocationPermission(): Boolean = hasFinePermission()

    fun isLocationAvailable(): Boolean {
        return hasFinePermission() && isLocationEnabled()
    }

    /**
     * Unless forceRefresh is true, a non-null last known location is stored in lastLatLng and
     * returned without requesting updates.
     */
    suspend fun requestLocation(forceRefresh: Boolean): LatLng2 {
        if (!forceRefresh) {
            val location = Tasks.await(locationClient.fusedClient.lastLocation)
            if (location != null) {
                lastLatLng = LatLng2(location.getLatitude(), location.getLongitude())
                return lastLatLng
            }
        }

        suspendCancellableCoroutine<Unit> { continuation ->
            locationClient.removeUpdates()
            locationCallback = LocationUpdateCallback(this@LocationProvider, continuation)
            // If the coroutine is cancelled, updates are removed so the listener does not outlive
            // it.
            continuation.invokeOnCancellation { locationClient.removeUpdates() }
            if (hasFinePermission()) {
                // Registers the callback for location updates on the main looper
                val mainLooper = Looper.getMainLooper()
                locationClient.callback = locationCallback
                locationClient.fusedClient.requestLocationUpdates(
                    LocationClient.createLocationRequest(),
                    locationClient.fusedCallback,
                    mainLooper
                )
            }
        }
        // Returns lastLatLng as it stands after resumption; the continuation itself carries only
        // Unit.
        return lastLatLng
    }

    fun updateCachedAddress(latLng: LatLng2) {
        // When the point matches the cached place and a non-empty address is known, that address
        // is written to preferences again with no network call.
        if (geoLocation.isSamePlace(latLng) && !address.isNullOrEmpty()) {
            Preferences.sharedPrefs().edit().putString(Preferences.cachedAddressKey(), address)
                .apply()
            return
        }
        // Runs in GlobalScope, so the method returns before the lookup ends.
        GlobalScope.launch {
            try {
                val lookupLocation = GeoLocation(latLng.latitude, latLng.longitude)
                val reverseLookupLocation = apiService.reverseLookupLocation(lookupLocation)
                // Only a successful result updates the cache and the stored address; other results
                // leave both unchanged.
                reverseLookupLocation.onSuccess { response ->
                    val name = response.name
                    address = name
                    geoLocation = lookupLocation
                    Preferences.sharedPrefs().edit()
                        .putString(Preferences.cachedAddressKey(), name).apply()
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    fun checkLocationSettings2(activity: Activity) {
        val builder = LocationSettingsRequest.Builder()
        val locationRequest = LocationClient.createLocationRequest()
        builder.addLocationRequest(locationRequest)
        val settingsClient = LocationServices.getSettingsClient(activity)
        val task = settingsClient.checkLocationSettings(builder.build())
        // Only failure is observed, and the listener is scoped to the activity, so it is dropped
        // when the activity stops.
        task.addOnFailureListener(activity, ActivityCallback(activity, 17))
    }

    fun fetchLocationAndNotify(
        forceRefresh: Boolean,
        callback: Callback?
    ) {
        // Does nothing when permission or providers are missing, and then the callback is never
        // invoked.
        if (isLocationAvailable()) {
            val onFailure: Runnable? = null
            // Try to get location asynchronously
            CoroutineScopeFactory.create(Dispatchers.IO).launch {
                val latLng = try {
                    requestLocation(forceRefresh)
                } catch (e: Throwable) {
                    null
                }

                if (latLng != null) {
                    withContext(Dispatchers.Main) {
                        callback?.onLocationReceived(latLng)
                    }
                } else {
                    // Fallback if location failed
                    withContext(Dispatchers.Main) {
                        onFailure?.run()
                    }
                }
            }
        }
    }

    suspend fun fetchLocation(): LatLngInfo = withContext(Dispatchers.Default) {
        // The name is compared case-insensitively. "Your location" uses the device fix, "Selected
        // location" returns the stored coordinates, and any other name throws
        // LocationException(false).
        if (!Preferences.getLocationName().equals("Your location", ignoreCase = true)) {
            if (Preferences.getLocationName()
                    .equals("Selected location", ignoreCase = true)
            ) {
                return@withContext LatLngInfo(
                    latitude = Preferences.latitude(),
                    longitude = Preferences.longitude()
                )
            }
            throw LocationException(false)
        }

        if (!isLocationAvailable()) {
            throw LocationException(!isLocationAvailable())
        }

        val location = try {
            requestLocation(false)
        } catch (e: Throwable) {
            // Any failure is rethrown as a LocationException that carries only the availability
            // state, not the cause.
            throw LocationException(!isLocationAvailable())
        }

        updateCachedAddress(location)

        val result = LatLngInfo(
            latitude = location.latitude,
            longitude = location.longitude
        )

        Preferences.setLatLng(result.latitude, result.longitude)
        result
    }

    private fun hasFinePermission(): Boolean {
        // Checks only fine location, so coarse permission alone counts as no permission.
        return ContextCompat.checkSelfPermission(
            context,
            "android.permission.ACCESS_FINE_LOCATION"
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isEnabled(): Boolean = isLocationEnabled()

    private fun isLocationEnabled(): Boolean {
        val locationManager = context.getSystemService("location") as LocationManager
        return locationManager.isProviderEnabled("gps") ||
                locationManager.isProviderEnabled("network")
    }

    /** The listener form: fetches a fix and hands it (a LatLng2) to [onLocation] on the main thread. */
    fun requestLocation(forceRefresh: Boolean, onLocation: (Any?) -> Any?) =
        fetchLocationAndNotify(forceRefresh, object : Callback {
            // Called only for a successful fix; when location is unavailable or fails, onLocation
            // is not called.
            override fun onLocationReceived(location: LatLng2) {
                onLocation(location)
            }
        })
}
