package app.location

import android.content.Context
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * The fused location client and the one update listener it feeds: each fix that arrives through
 * [fusedCallback] goes to [callback] (set before updates are requested).
 */
class LocationClient(context: Context) {
    val fusedClient = LocationServices.getFusedLocationProviderClient(context)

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
