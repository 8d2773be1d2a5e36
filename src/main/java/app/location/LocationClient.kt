package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * The fused location client and the one update listener it feeds: each fix that arrives through
 * [fusedCallback] goes to [callback] (set before updates are requested).
 */
class LocationClient(context: Context) {
    val fusedClient = LocationSource(context)

    var callback: ((LocationResult) -> Unit)? = null

    val fusedCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            callback?.invoke(result)
        }
    }

    /** Stops the updates requested with [fusedCallback]. */
    fun removeUpdates() {
        fusedClient.removeLocationUpdates(fusedCallback)
    }

    companion object {
        /** High accuracy, every 10 s (at most every 5 s). */
        fun createLocationRequest(): LocationRequest =
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L)
                .setMinUpdateIntervalMillis(5000L)
                .build()
    }
}

/**
 * Play services' fused location where the device has Play services; on a device without them the
 * platform's location manager answers the same calls (its GPS or network fixes).
 */
@SuppressLint("MissingPermission")
class LocationSource(context: Context) {
    private val fused = if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS)
        LocationServices.getFusedLocationProviderClient(context) else null
    private val manager = context.getSystemService(LocationManager::class.java)
    private val listeners = HashMap<LocationCallback, LocationListener>()

    val lastLocation: Task<Location?>
        get() = fused?.lastLocation ?: Tasks.forResult(
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        if (fused != null) {
            fused.requestLocationUpdates(request, callback, looper)
            return
        }
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        listeners[callback] = listener
        val provider = if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        manager.requestLocationUpdates(provider, request.intervalMillis, 0f, listener, looper)
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        fused?.removeLocationUpdates(callback)
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
    }
}
