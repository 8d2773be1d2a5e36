/*
 * Fetches the user settings through userRepository, then wraps their myStoreUrl, which may be
 * null, in a UiEvent for myStoreUrlLiveData.
 */
package app.storelogin

import kotlinx.coroutines.CoroutineScope
import app.event.UiEvent
import com.app.tgtg.model.remote.UserSettings

/** Loads the user settings and publishes the store URL. */
class StoreUrlCoroutine(private val viewModel: StoreOnboardingViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing here catches an exception from getUserSettings, so it passes to the caller of
        // loadStoreUrl.
        val settings: UserSettings = viewModel.userRepository.getUserSettings()
        viewModel.myStoreUrlLiveData.i(UiEvent(settings.myStoreUrl))
    }
}
