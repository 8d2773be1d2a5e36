package app.interceptors

import app.api.TokenApiService
import app.authenticator.TokenAuthenticator
import app.data.impact.AuthSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Renews the access token before a request when the stored one has expired, so the call goes out
 * with a valid token instead of taking a 401 first.
 */
class ApiInterceptor(
    private val tokenApi: TokenApiService,
    private val authSession: AuthSession,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val expiresAt = authSession.accessTokenExpiresAtUtc
        if (request.header("Authorization") == null || expiresAt == null || expiresAt > System.currentTimeMillis()) {
            return chain.proceed(request)
        }
        val token = TokenAuthenticator.refresh(tokenApi, authSession) ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
