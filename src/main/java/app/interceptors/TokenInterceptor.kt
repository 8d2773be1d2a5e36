package app.interceptors

import app.data.impact.AuthSession
import app.main.nav.ApplicationConfig
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the API headers to every request (language, correlation id, user agent) and the bearer
 * token unless the call is marked "withoutAuthorization"; waits the configured network latency.
 * A call to another host than the API's (the environment list) goes to the meta URL when one is set.
 */
class TokenInterceptor(
    private val authSession: AuthSession,
    private val correlationId: String,
    private val appConfig: ApplicationConfig,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
            .header("Accept-Language", Locale.getDefault().toLanguageTag())
            .header("x-correlation-id", correlationId)
            .header("User-Agent", "TGTG/Android " + android.os.Build.VERSION.RELEASE)
            .removeHeader("withoutAuthorization")
        if (original.header("withoutAuthorization") == null && authSession.hasTokens()) {
            builder.header("Authorization", "Bearer " + authSession.accessToken)
        }
        val meta = appConfig.metaUrl?.toHttpUrlOrNull()
        if (meta != null && original.url.host != appConfig.environment.url.toHttpUrlOrNull()?.host) {
            builder.url(original.url.newBuilder().scheme(meta.scheme).host(meta.host).port(meta.port).build())
        }
        if (appConfig.networkLatencyMs > 0) Thread.sleep(appConfig.networkLatencyMs.toLong())
        return chain.proceed(builder.build())
    }
}
