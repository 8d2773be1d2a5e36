package d6

import app.tracking.EventTrackingManager
import P4.LazyInitializer
import app.auth.UserRepository
import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.measurement.M0_2

class PhonePromptViewModel(
    val userRepository: UserRepository,
    eventTrackingManager: EventTrackingManager,
) : ViewModel() {
    /**
     * userFlow is built on first access to value, which the save coroutine makes when it
     * publishes.
     */
    val userFlow: Lazy<Any?> = lazy(LazyInitializer(29))
    val phoneNumberFlow: Lazy<Any?> = M0_2.h(0)
}
