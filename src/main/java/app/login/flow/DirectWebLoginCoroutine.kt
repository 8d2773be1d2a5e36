/*
 * Logs in with an email and password, then finishes app startup. onVerified runs only when the
 * request succeeds and completeStartup returns true; every other outcome passes the login_error
 * string resource to onError.
 */
package app.login.flow

import com.app.tgtg.R
import com.app.tgtg.model.remote.user.requests.DirectWebToAppLoginRequest

internal class DirectWebLoginCoroutine(
    private val repository: LoginResult,
    private val email: String,
    private val password: String,
    private val onVerified: () -> Unit,
    private val onError: (Int) -> Unit,
) {
    suspend fun invokeSuspend() {
        val result = repository.authRepository.loginDirectWebToApp(
            DirectWebToAppLoginRequest(
                email = email,
                password = password,
            ),
        )
        // isSuccess and isFailure are exclusive, so exactly one of the two blocks below runs.
        if (result.isSuccess) {
            result.getOrThrow()
            if (repository.appStartRepository.completeStartup()) {
                onVerified()
            } else {
                onError(R.string.login_error)
            }
        }
        if (result.isFailure) {
            onError(R.string.login_error)
        }
    }
}
