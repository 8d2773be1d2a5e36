package app.storelogin

import kotlinx.coroutines.CoroutineScope
import app.event.UiEvent

/** Loads the onboarding settings and publishes them on success. */
class OnboardingSettingsCoroutine(private val viewModel: StoreOnboardingViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the fragment starts it in; [completion] (the continuation) is null at the start. */
    constructor(viewModel: StoreOnboardingViewModel, completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are dropped: nothing is published and no error reaches the UI.
        viewModel.storeRepository.getMyStoreOnboardingSettings()
            .onSuccess { response ->
                viewModel.onboardingSettingsLiveData.i(UiEvent(response))
            }
    }
}
