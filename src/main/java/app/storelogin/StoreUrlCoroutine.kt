package app.storelogin

import Cc.C_2
import app.event.UiEvent
import com.app.tgtg.model.remote.UserSettings

/** Loads the user settings and publishes the store URL. */
class StoreUrlCoroutine(private val viewModel: StoreOnboardingViewModel) : suspend (C_2) -> Unit {

    override suspend fun invoke(scope: C_2) {
        val settings: UserSettings = viewModel.userRepository.getUserSettings()
        // A null URL is still published; StoreSignupCallback ignores it.
        viewModel.myStoreUrlLiveData.i(UiEvent(settings.myStoreUrl))
    }
}
