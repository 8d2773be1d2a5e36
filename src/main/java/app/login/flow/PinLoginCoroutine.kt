/*
 * Signs in with an email, PIN and device id and finishes app startup. It then routes to sign-up or
 * login with the "Code" label, chosen by the emailSignupOngoing preference. A failed request or a
 * false completeStartup shows the error_unknown message.
 */
package app.login.flow

import app.auth.LoginType
import app.data.impact.PreferenceMigrator
import app.util.StringFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.requests.AuthByRequestPinRequest

internal class PinLoginCoroutine(
    private val repository: LoginResult,
    private val email: String,
    private val pin: String,
    private val deviceId: String,
) {
    suspend fun invokeSuspend() {
        val result = repository.authRepository.authByPin(
            AuthByRequestPinRequest(
                email = email,
                pin = pin,
                deviceId = deviceId,
            ),
        )

        if (result.isSuccess) {
            result.getOrThrow()

            if (repository.appStartRepository.completeStartup()) {
                repository.activity.getSignupState().setShouldVerifyEmail(false)
                if (PreferenceMigrator.appsettings.getBoolean("emailSignupOngoing", false)) {
                    // The flag is cleared before navigating, so each time it is set the sign-up
                    // branch is taken only once.
                    StringFormatter.putBoolean(PreferenceMigrator.appsettings, "emailSignupOngoing", false)
                    repository.navigateSignUp(LoginType.EMAIL_USER, "Code")
                } else {
                    repository.navigateLogin(LoginType.EMAIL_USER, "Code")
                }
            } else {
                repository.showError(R.string.error_unknown)
            }
        }

        if (result.isFailure) {
            repository.showError(R.string.error_unknown)
        }
    }
}
