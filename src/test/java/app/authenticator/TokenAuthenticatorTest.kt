/*
 * Checks that TokenAuthenticator answers a 401 on an expired access token by refreshing once and
 * retrying the call. The test signs in over raw HTTP with a plain OkHttpClient, saves the tokens
 * in an AuthSession and then moves the backend's clock past the token lifetime. A second round
 * puts back a refresh token that has already been used, so the refresh is refused and the session
 * ends.
 */
package app.authenticator

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.api.TokenApiService
import app.data.impact.AuthSession
import java.io.File
import java.nio.file.Files
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import stubs.backend.StubBackend

/** A 401 on an expired token is answered by a refresh through TokenApiService and one retry. */
class TokenAuthenticatorTest {
    private lateinit var backend: StubBackend
    private val dir: File = Files.createTempDirectory("auth").toFile()
    private val session = AuthSession(PreferenceDataStoreFactory.create { File(dir, "auth.preferences_pb") })
    /**
     * A var, so the test can move the backend's time forward. The lambda set in start() reads it
     * on every request.
     */
    private var clock = LocalDate.now(ZoneOffset.UTC).atTime(8, 0).toInstant(ZoneOffset.UTC).toEpochMilli()

    @Before fun start() { backend = StubBackend().start().apply { now = { clock } } }
    @After fun stop() { backend.stop(); dir.deleteRecursively() }

    private fun post(client: OkHttpClient, path: String, body: String = "{}", token: String? = null) =
        client.newCall(Request.Builder().url(backend.url + path).post(body.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()).execute()

    @Test fun expiredTokenIsRefreshedOnceAndTheCallRetried() {
        val plain = OkHttpClient()
        val email = "anna@example.com"
        // The response is closed unread. The call only serves to have the backend issue a pin for
        // this email.
        post(plain, "api/auth/v5/authByEmail", """{"email":"$email"}""").close()
        val login = Json.parseToJsonElement(post(plain, "api/auth/v5/authByRequestPin",
            """{"email":"$email","request_pin":"${backend.lastPin(email)}"}""").body!!.string()).jsonObject
        fun s(k: String) = login.getValue(k).jsonPrimitive.content
        runBlocking { session.saveTokens(s("access_token"), s("refresh_token"), s("access_token_ttl_seconds").toLong()) }
        val tokenApi = Retrofit.Builder().baseUrl(backend.url)
            .addConverterFactory(qd.b_2("application/json".toMediaType(), qd.d_2(Json { encodeDefaults = true })))
            .build().create(TokenApiService::class.java)
        val client = OkHttpClient.Builder().authenticator(TokenAuthenticator(tokenApi, session)).build()

        // Moves one second past the lifetime. With a lifetime of 3600 seconds, for example, the
        // clock advances by 3601000 ms.
        clock += (s("access_token_ttl_seconds").toLong() + 1) * 1000
        // The request carries the old, now expired token. The authenticator refreshes and retries,
        // so the caller sees 200, and the session then holds a new access token.
        post(client, "api/order/v8/active", token = s("access_token")).use { assertEquals(200, it.code) }
        assertNotEquals(s("access_token"), session.accessToken)

        // The used refresh token is refused: the session ends and the caller gets the 401.
        var ended = false
        session.onUnauthorized = { ended = true }
        // Puts back the refresh token that the first refresh already used, so the next refresh
        // presents a spent token.
        session.refreshToken = s("refresh_token")
        clock += (s("access_token_ttl_seconds").toLong() + 1) * 1000
        // Sends the token gained by the first refresh, which the second clock step has expired.
        post(client, "api/order/v8/active", token = session.accessToken).use { assertEquals(401, it.code) }
        assertEquals(true, ended)
        assertEquals(false, session.hasTokens())
    }
}
