/*
 * AndroidViewModel that keeps one public value, biometricsState, built by passing
 * BIOMETRICS_ENABLED to lazy; all its other setup runs in init, once, at construction.
 */
package app.checkout2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.tracking.EventTrackingManager
import app.badges.DispatchFunction
import app.checkout.PaymentRepository
import app.main.nav.Cryptographer
import app.main.nav.ExperimentManager
import java.util.concurrent.TimeUnit

class SessionViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    repository: PaymentRepository,
    cryptography: Cryptographer,
    eventTrackingManager: EventTrackingManager,
    experimentManager: ExperimentManager,
) : AndroidViewModel(application) {
    val biometricsState = lazy(BIOMETRICS_ENABLED)

    init {
        lazy(DispatchFunction(this, 2))
        lazy(SAVE_BIOMETRICS)
        TimeUnit.MINUTES.toMillis(4)
    }
}
