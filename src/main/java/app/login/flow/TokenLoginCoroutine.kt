/*
 * Signs in with an email, a token and a device id and finishes app startup. It then routes to
 * sign-up or login with the "Link" label, chosen by the emailSignupOngoing preference. Errors go
 * to the onError callback as the login_error resource, not through repository.showError.
 */
package app.login.flow

import app.auth.LoginType
import app.data.impact.PreferenceMigrator
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.requests.AuthByRequestTokenRequest

internal class TokenLoginCoroutine(
    private val repository: LoginResult,
    private val email: String,
    private val token: String,
    private val deviceId: String,
    private val onError: (Int) -> Unit,
) {
    suspend fun invokeSuspend() {
        val result = repository.authRepository.authByToken(
            AuthByRequestTokenRequest(
                email = email,
                token = token,
                deviceId = deviceId,
            ),
        )
        if (result.isSuccess) {
            result.getOrThrow()

            if (repository.appStartRepository.completeStartup()) {
                repository.activity.getSignupState().setShouldVerifyEmail(false)
                // The flag is read but not reset here, so its value is unchanged after navigation.
                if (PreferenceMigrator.appsettings.getBoolean("emailSignupOngoing", false)) {
                    repository.navigateSignUp(LoginType.EMAIL_USER, "Link")
                } else {
                    repository.navigateLogin(LoginType.EMAIL_USER, "Link")
                }
            } else {
                onError(R.string.login_error)
            }
        }
        if (result.isFailure) {
            onError(R.string.login_error)
        }
    }
}
