/*
 * Holds the user repository and tracking manager and exposes error, event and loading state.
 * saveUserData and refreshUser pass failures to mutableErrors rather than rethrowing them.
 */
package app.account

import androidx.lifecycle.X_2
import androidx.lifecycle.ViewModel
import app.auth.UserRepository
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.tracking.EventTrackingManager
import com.app.tgtg.model.remote.UserData
import com.google.android.gms.internal.measurement.M0_2

class UserViewModel constructor(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel() {
    val mutableErrors = X_2<Throwable>()

    /**
     * Returns the same instance as mutableErrors.
     */
    val errors: X_2<Throwable>
        get() = mutableErrors

    val events by M0_2.h(15)

    val loadingState: X_2<Boolean> = X_2<Boolean>()
    suspend fun saveUserData(userData: UserData) {
        val s=userRepository.persistUser(userData);
        s.exceptionOrNull()?.let { mutableErrors.k(it) }
    }

    suspend fun refreshUser() {
        try {
            userRepository.fetchUser()
        } catch (e: Exception) {
            mutableErrors.k(e)
        }
    }

    /**
     * A value of another type makes this cast throw.
     */
    fun eventData(): X_2<*> = events.value as X_2<*>

    fun trackEvent(event: AnalyticsEvent, map: Map<AnalyticsParam, Any?>?) {
        eventTrackingManager.trackEvent(event, map)
    }
}
