/*
 * Holds the repositories and saved state that the splash callbacks reach through
 * activity.viewModel. It passes the app start result to a tracker once.
 */
package app.login.flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.AppStartRepository
import app.auth.AuthRepository
import app.auth.UserRepository
import app.checkout.PaymentRepository
import app.main.nav.ExperimentManager
import app.startup.AppStartTracker
import app.tracking.EventTrackingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val externalScope: CoroutineScope,
    val appStartRepository: AppStartRepository,
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val savedStateHandle: SavedStateHandle,
    private val experimentManager: ExperimentManager,
    val paymentRepository: PaymentRepository,
) : ViewModel() {

    /**
     * Stays false until the first emitOnce call and is never reset, so later results from the same
     * view model are dropped.
     */
    private var emitted = false
    /**
     * The tracker is created on first use, which happens inside the first emitOnce call.
     */
    private val appStartTracker by lazy { AppStartTracker() }

    // Only the first result is reported.
    fun emitOnce(value: Boolean) {
        if (!emitted) {
            appStartTracker.track(value)
            emitted = true
        }
    }

}
