/*
 * Holds the repositories and services the settings screen uses. Logout runs in viewModelScope, so
 * clearing the view model cancels it.
 */
package settings

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.auth.AuthRepository
import app.auth.DiscoverRepository
import app.auth.UserRepository
import app.evdebex.FavouriteWidgetScheduler
import app.main.nav.ApplicationConfig
import app.tracking.EventTrackingManager
import kotlinx.coroutines.launch

/** Backs the settings menu; logging out ends the session and clears the user's local data. */
class SettingsViewModel(
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
    val analytics: EventTrackingManager,
    val widgetScheduler: FavouriteWidgetScheduler,
    val config: ApplicationConfig,
    val storeRepository: DiscoverRepository,
) : ViewModel() {
    fun logout(onLoggedOut: () -> Unit) {
        // Steps run in order: the session ends before local user data is cleared, and onLoggedOut
        // runs last. If either step throws, the callback is never reached.
        viewModelScope.launch {
            authRepository.logout()
            userRepository.clear()
            onLoggedOut()
        }
    }
}
