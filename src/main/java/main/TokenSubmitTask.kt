package main

import app.event.UiEvent
import app.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Confirms the user's email with the token the main screen was opened with; once the backend
 * accepts it the confirm-email popup is asked for.
 */
class TokenSubmitTask(
    @JvmField val viewModel: HomeViewModel,
    @JvmField val token: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.confirmEmail(token).onSuccess {
            viewModel.token = null
            viewModel.popupRequests.postValue(UiEvent(true))
        }
    }
}
