/*
 * Wraps the backend authentication and sign-up calls so that each successful login response has
 * its tokens saved to tokenManager. The login and sign-up methods pass the API Result through, and
 * run storeTokens as a side effect only on success. authByPollingId is the one method that turns
 * the Result into a LoginResult with three outcomes. logout clears web cookies, attempts the
 * backend logout, ends the local session and, if a Google account is stored, signs it out.
 */
package app.auth

import android.content.Context
import android.os.Looper
import android.webkit.CookieManager
import app.api.ApiService
import app.data.impact.AuthSession
import app.format.PriceFormatter
import app.logging.Logger2
import com.app.tgtg.model.remote.user.requests.AuthByRequestPinRequest
import com.app.tgtg.model.remote.user.requests.AuthByRequestPollingIdRequest
import com.app.tgtg.model.remote.user.requests.AuthByRequestTokenRequest
import com.app.tgtg.model.remote.user.requests.DirectWebToAppLoginRequest
import com.app.tgtg.model.remote.user.requests.EmailAuthenticateRequest
import com.app.tgtg.model.remote.user.requests.LoginByThirdPartyRequest
import com.app.tgtg.model.remote.user.requests.SignUpByEmailRequest
import com.app.tgtg.model.remote.user.requests.SignUpByThirdPartyRequest
import com.app.tgtg.model.remote.user.response.LoginResponse
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException

class AuthRepository(
    private val context: Context,
    private val apiService: ApiService,
    val tokenManager: AuthSession
) {

    /**
     * Returns the API result unchanged and stores no tokens, unlike the login methods below.
     */
    suspend fun authenticateEmail(request: EmailAuthenticateRequest) =
        apiService.authByEmail(request)

    suspend fun authByPin(request: AuthByRequestPinRequest): Result<LoginResponse> =
        apiService.authByRequestPin(request).onSuccess { storeTokens(it) }

    /**
     * Maps the call to three outcomes: success stores the tokens and yields Success, an
     * HttpException with code 202 yields Pending, and any other failure yields Failure.
     */
    suspend fun authByPollingId(request: AuthByRequestPollingIdRequest): LoginResult {
        val result = apiService.authByRequestPollingId(request)
        val error = result.exceptionOrNull()
        return when {
            error == null -> {
                // getOrThrow cannot throw here, because this branch is reached only when
                // exceptionOrNull returned null.
                val response = result.getOrThrow()
                storeTokens(response)
                LoginResult.Success(response)
            }
            error is HttpException && error.code() == 202 -> LoginResult.Pending
            else -> LoginResult.Failure
        }
    }

    suspend fun authByToken(request: AuthByRequestTokenRequest): Result<LoginResponse> =
        apiService.authByRequestToken(request).onSuccess { storeTokens(it) }

    suspend fun loginDirectWebToApp(request: DirectWebToAppLoginRequest): Result<LoginResponse> =
        apiService.loginByDirectWebToAppToken(request)
            .onSuccess { storeTokens(it) }

    suspend fun loginByThirdParty(request: LoginByThirdPartyRequest): Result<LoginResponse> =
        apiService.loginByThirdParty(request).onSuccess { storeTokens(it) }

    /**
     * Order matters: a failing backend logout is only logged, so the cookie wipe, the session end
     * and the Google sign-out still run.
     */
    suspend fun logout() {
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
        runCatching {
            apiService.logout()
        }.onFailure { Logger2.logger.i("Exception Ignored: ${it.message}") }
        // runBlocking makes onSessionEnded finish before the push and Google sign-out steps run.
        runBlocking { tokenManager.onSessionEnded() }
        if (ActivityUtilsKt.check.get()) ClientHelpers.instance.getClient().unPush()
        val storage = GoogleSignInClientHolder.get(context)
        // The stored Google account is read while holding the storage object's lock, and sign-out
        // runs only when one exists.
        val account = synchronized(storage) { storage.lastAccount }
        if (account != null) {
            val options = GoogleSignInOptions.DEFAULT_SIGN_IN
            PriceFormatter.checkNotNull(options)
            val settings = GoogleApiSettings(StatusExceptionMapper(2), Looper.getMainLooper())
            GoogleApiClientBuilder(context, null, SignInApis.googleSignIn, options, settings).signOut()
        }
    }

    /**
     * Tokens are stored only when the sign-up response carries a nested loginResponse; otherwise
     * the result is returned with nothing saved.
     */
    suspend fun signUpByEmail(request: SignUpByEmailRequest) =
        apiService.signUpByEmail(request)
            .onSuccess { it.loginResponse?.let { loginResponse -> storeTokens(loginResponse) } }

    suspend fun signUpByThirdParty(request: SignUpByThirdPartyRequest): Result<LoginResponse> =
        apiService.signUpByThirdParty(request).onSuccess { storeTokens(it) }

    /**
     * runBlocking holds the caller until saveTokens completes, so by the time a login method
     * returns its Result, the tokens are already persisted.
     */
    private fun storeTokens(response: LoginResponse) {
        val accessToken = response.accessToken
        val refreshToken = response.refreshToken
        val accessTokenTtlSeconds = response.accessTokenTtlSeconds
        runBlocking {
            tokenManager.saveTokens(accessToken, refreshToken, accessTokenTtlSeconds)
        }
    }

}
