/*
 * Sends an email to the authentication endpoint and routes the user by the returned state: a
 * code-entry screen while waiting, a partner web login, or the terms screen. Before navigating,
 * the WAIT and PARTNER branches write flags to the app settings preferences. PinLoginCoroutine and
 * TokenLoginCoroutine read emailSignupOngoing to choose between sign-up and login navigation.
 * Failures become a rate-limit dialog event, a server-issue message or a generic login error.
 */
package app.login.flow

import android.net.Uri
import app.network.ApiException
import app.errors.ErrorDialogParams
import app.data.impact.PreferenceMigrator
import app.navigation.ActivityNavigation
import app.event.UiEvent
import com.app.tgtg.R
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.login.terms.TermsAccessActivity
import com.app.tgtg.activities.webview.WebViewActivity
import com.app.tgtg.model.remote.user.requests.EmailAuthenticateRequest
import com.app.tgtg.model.remote.user.response.EmailAuthenticateState
import com.google.android.material.timepicker.a_2
import java.net.UnknownHostException

internal class EmailAuthenticateCoroutine(
    private val repository: LoginResult,
    private val email: String,
) {
    suspend fun invokeSuspend() {
        val result = repository.authRepository.authenticateEmail(
            EmailAuthenticateRequest(
                email = email,
            ),
        )
        if (result.isSuccess) {
            val response = result.getOrThrow()
            when (response.state) {
                EmailAuthenticateState.WAIT -> {
                    val pollingId = response.pollingId
                    // Without a polling id the WAIT state does nothing, so no screen opens and no
                    // preference is written.
                    if (pollingId != null) {
                        // Each preference goes through its own editor. apply() saves
                        // asynchronously, and both writes are issued before navigation starts.
                        PreferenceMigrator.appsettings.edit().putString("currentPollingId", pollingId).apply()
                        PreferenceMigrator.appsettings.edit().putBoolean("emailSignupOngoing", false).apply()
                        val arguments = a_2.j(Pair("email", email), Pair("pollingId", pollingId), Pair("signUp", false))
                        repository.activityNavigator.navigate(ActivityNavigation(EmailCodeAccessActivity::class.java, arguments))
                    }
                }

                EmailAuthenticateState.PARTNER -> {
                    val partnerUrl = response.partnerUrl
                    if (partnerUrl != null) {
                        PreferenceMigrator.appsettings.edit().putBoolean("partnerLoginOngoing", true).apply()
                        val partnerUri = Uri.parse(partnerUrl)
                        // appendQueryParameter percent-encodes its values, so an @ in the email
                        // becomes %40 and the redirect's :// is encoded too.
                        val urlWithParams = partnerUri.buildUpon()
                            .appendQueryParameter("email", email)
                            .appendQueryParameter("redirect", "toogoodtogoapp://partnerlogin")
                            .build()
                            .toString()
                        val arguments = a_2.j(
                            Pair("URL", urlWithParams),
                            Pair("TITLE", R.string.partner_login_title),
                            Pair("CLEAR_COOKIES", true),
                            Pair("PARTNER_LOGIN", true),
                        )
                        repository.activityNavigator.navigate(ActivityNavigation(WebViewActivity::class.java, arguments))
                    }
                }

                EmailAuthenticateState.TERMS -> {
                    val arguments = a_2.j(Pair("email", repository.email))
                    repository.activityNavigator.navigate(ActivityNavigation(TermsAccessActivity::class.java, arguments))
                }

                // A missing state is ignored and the user gets no feedback.
                null -> Unit
            }
        }
        // exceptionOrNull() is null on success, so this block only handles failures. A
        // TOO_MANY_REQUESTS ApiException is checked first, then UnknownHostException, and anything
        // else falls through to the generic login error.
        result.exceptionOrNull()?.let { throwable ->
            if (throwable is ApiException && throwable.errorCode == "TOO_MANY_REQUESTS") {
                repository.uiEvents.i(
                    UiEvent(
                        ErrorDialogParams(8, null),
                    ),
                )
            } else if (throwable is UnknownHostException) {
                repository.showError(R.string.error_server_issue_dialog_message)
            } else {
                repository.showError(R.string.login_error)
            }
        }
    }
}
