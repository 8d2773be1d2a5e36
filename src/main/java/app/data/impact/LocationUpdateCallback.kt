package app.data.impact

import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CancellableContinuation
import w7.LatLng2
import kotlin.coroutines.resume

/**
 * Takes the first fix of a location request: keeps it as the provider's last location, stops the
 * updates and resumes the waiting request. Later fixes (before the removal lands) are ignored.
 */
class LocationUpdateCallback(
    private val provider: LocationProvider,
    private val continuation: CancellableContinuation<Unit>
) : (LocationResult) -> Unit {
    override fun invoke(result: LocationResult) {
        val location = result.lastLocation ?: return
        if (!continuation.isActive) return
        provider.lastLatLng = LatLng2(location.latitude, location.longitude)
        provider.locationClient.removeUpdates()
        continuation.resume(Unit)
    }
}
