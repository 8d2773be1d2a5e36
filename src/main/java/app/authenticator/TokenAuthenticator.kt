package app.authenticator

import app.api.TokenApiService
import app.data.impact.AuthSession
import com.app.tgtg.model.remote.token.RefreshToken
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401, swaps the refresh token for new tokens through TokenApiService and retries once with
 * the new access token. A refused refresh ends the session (AuthSession.onRefreshRefused).
 */
class TokenAuthenticator(
    private val tokenApi: TokenApiService,
    private val authSession: AuthSession,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val sent = response.request.header("Authorization") ?: return null
        // Already retried with a renewed token: give up.
        if (response.priorResponse != null) return null
        val token = synchronized(authSession) {
            val current = authSession.accessToken
            // Another call renewed the token meanwhile: use it.
            if (!current.isNullOrEmpty() && sent != "Bearer $current") current else refresh(tokenApi, authSession)
        } ?: return null
        return response.request.newBuilder().header("Authorization", "Bearer $token").build()
    }

    companion object {
        /** Returns the new access token, or null when the backend refuses the refresh token. */
        fun refresh(tokenApi: TokenApiService, authSession: AuthSession): String? {
            if (!authSession.hasTokens()) return null
            val result = tokenApi.refreshToken(RefreshToken(authSession.refreshToken)).execute()
            val body = result.body()
            if (!result.isSuccessful || body == null) {
                if (result.code() == 401) authSession.onRefreshRefused()
                return null
            }
            runBlocking { authSession.saveTokens(body.accessToken, body.refreshToken, body.accessTokenTtlSeconds) }
            return body.accessToken
        }
    }
}
