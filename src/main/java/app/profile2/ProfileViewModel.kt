/*
 * View model for the profile screen. It exposes its repositories and tracker as public properties,
 * which ProfileResetCoroutine reads.
 */
package app.profile2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.AuthRepository
import app.auth.DiscoverRepository
import app.auth.ProfileRepository
import app.auth.TorlaNiaRepository
import app.auth.UserRepository
import app.evdebex.FavouriteWidgetScheduler
import app.analytics.AnalyticsEvent
import app.tracking.EventTrackingManager

class ProfileViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val authRepository: AuthRepository,
    val favouriteWidgetRepository: FavouriteWidgetScheduler,
    val itemRepository: DiscoverRepository,
    val profileRepository: ProfileRepository,
    val torlaNiaRepository: TorlaNiaRepository,
) : ViewModel() {

    init {
        // Runs once per view model instance, and a ViewModel outlives configuration changes, so a
        // rotation does not log the screen view again.
        eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_ACCOUNT)
    }

}
