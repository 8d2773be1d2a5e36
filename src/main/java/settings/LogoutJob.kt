package settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The logout the settings screen starts: ends the session and clears the user's local data. */
class LogoutJob(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.authRepository.logout()
        viewModel.userRepository.clear()
    }
}
