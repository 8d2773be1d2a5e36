/*
 * Holds state shared by the store-onboarding screens: event holders for onboarding settings, the
 * store URL and navigation action ids, plus the repositories that the coroutines use to fill them.
 * loadStoreUrl runs StoreUrlCoroutine inside coroutineScope, so it returns only once that work has
 * finished.
 */
package app.storelogin

import androidx.lifecycle.X_2
import androidx.lifecycle.ViewModel
import app.tracking.EventTrackingManager
import app.auth.ServiceCache
import app.auth.UserRepository
import app.event.UiEvent
import kotlinx.coroutines.coroutineScope
import com.app.tgtg.model.remote.mystore.response.MyStoreOnboardingSettingsResponse

class StoreOnboardingViewModel(
    val eventTrackingManager: EventTrackingManager,
    val userRepository: UserRepository,
    val storeRepository: ServiceCache,
) : ViewModel() {

    val onboardingSettingsLiveData = X_2<UiEvent<MyStoreOnboardingSettingsResponse>>()

    /**
     * The URL may be null. StoreSignupCallback opens My Store only when it is not null.
     */
    val myStoreUrlLiveData = X_2<UiEvent<String?>>()

    val navigationEvents = X_2<UiEvent<Int>>()

    /** Loads the user settings and publishes the store URL (StoreUrlCoroutine). */
    suspend fun loadStoreUrl() = coroutineScope { StoreUrlCoroutine(this@StoreOnboardingViewModel).invoke(this) }
}
