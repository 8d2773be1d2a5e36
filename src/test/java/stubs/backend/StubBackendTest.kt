package stubs.backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.LocalDate
import java.time.ZoneOffset
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The stand-in backend's list rules over plain HTTP (the rules with models in the build: app.auth.ApiRulesTest). */
class StubBackendTest {
    private lateinit var backend: StubBackend
    private val http = OkHttpClient()
    /**
     * Null until signIn runs; while it is null, post sends no Authorization header.
     */
    private var token: String? = null

    /**
     * Gives the status code and the raw body. Every request is a POST, including reads such as
     * item lists.
     */
    private fun post(path: String, body: String = "{}"): Pair<Int, String> {
        val request = Request.Builder().url(backend.url + path)
            .post(body.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        // use closes the response once its body has been read.
        http.newCall(request).execute().use { r ->
            return r.code to r.body!!.string()
        }
    }

    private fun obj(path: String, body: String = "{}") = Json.parseToJsonElement(post(path, body).second).jsonObject

    /**
     * Fails on a missing key via !!; content gives the value as plain text, without JSON quotes.
     */
    private fun JsonObject.s(key: String) = this[key]!!.jsonPrimitive.content

    private fun signIn(email: String = "anna@example.com"): JsonObject {
        // The first step answers WAIT. The second exchanges the PIN the backend recorded for that
        // email (lastPin) for the access token.
        val polling = obj("api/auth/v5/authByEmail", """{"email":"$email"}""")
        assertEquals("WAIT", polling.s("state"))
        val login = obj("api/auth/v5/authByRequestPin", """{"email":"$email","request_pin":"${backend.lastPin(email)}"}""")
        token = login.s("access_token")
        return login
    }

    // 08:00 UTC today: before every seeded pickup window, so sales are open and orders cancellable.
    private var clock = LocalDate.now(ZoneOffset.UTC).atTime(8, 0).toInstant(ZoneOffset.UTC).toEpochMilli()

    /**
     * now is a lambda reading clock, so the backend's time is whatever that field holds at each
     * call.
     */
    @Before fun start() { backend = StubBackend().start().apply { now = { clock } } }
    @After fun stop() = backend.stop()

    @Test fun favouriteTogglePersists() {
        signIn()
        fun favourites() = obj("api/item/v8/", """{"favorites_only":true}""").getValue("items").jsonArray.size
        assertEquals(0, favourites())
        post("api/user/favorite/v1/2002/update", """{"is_favorite":true}""")
        assertEquals(2, favourites()) // both bags of store 202
        post("api/user/favorite/v1/2002/update", """{"is_favorite":false}""")
        assertEquals(0, favourites())
    }

    @Test fun listsPageAndFilterByTheRequest() {
        signIn()
        val origin = """"origin":{"latitude":55.68,"longitude":12.57},"radius":10"""
        // With page_size 2 and four visible bags, pages 1 and 2 come back full and page 3 comes
        // back empty.
        fun ids(page: Int) = obj("api/item/v8/", """{$origin,"page":$page,"page_size":2}""")
            .getValue("items").jsonArray.map { it.jsonObject.getValue("information").jsonObject.s("item_id") }
        // Copenhagen has four visible bags (the harbour store is hidden until unlocked).
        assertEquals(2, ids(1).size)
        assertEquals(2, ids(2).size)
        assertEquals(emptyList<String>(), ids(3))
        // Two ids per page forming a set of four means no bag repeats across pages and none is
        // missing.
        assertEquals(setOf("1001", "1002", "1003", "1005"), (ids(1) + ids(2)).toSet())
        assertEquals("SUCCESS", obj("api/hiddenstore/v2/unlock", """{"unlock_code":"sushi1"}""").s("state"))
        // After the unlock, the count goes from four to 5. This endpoint answers with a bare
        // number, so the raw body is compared.
        assertEquals("5", post("api/item/v8/count/", """{$origin}""").second)
    }
}
