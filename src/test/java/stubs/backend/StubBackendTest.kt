package stubs.backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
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

/** The stand-in backend's rules, over plain HTTP (the app's client joins these later). */
class StubBackendTest {
    private lateinit var backend: StubBackend
    private val http = OkHttpClient()
    private var token: String? = null

    private fun post(path: String, body: String = "{}"): Pair<Int, String> {
        val request = Request.Builder().url(backend.url + path)
            .post(body.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        http.newCall(request).execute().use { r ->
            return r.code to r.body!!.string()
        }
    }

    private fun obj(path: String, body: String = "{}") = Json.parseToJsonElement(post(path, body).second).jsonObject

    private fun JsonObject.s(key: String) = this[key]!!.jsonPrimitive.content

    private fun signIn(email: String = "anna@example.com"): JsonObject {
        val polling = obj("api/auth/v5/authByEmail", """{"email":"$email"}""")
        assertEquals("WAIT", polling.s("state"))
        val login = obj("api/auth/v5/authByRequestPin", """{"email":"$email","request_pin":"${backend.lastPin(email)}"}""")
        token = login.s("access_token")
        return login
    }

    private fun stock(itemId: String) = obj("api/item/v8/$itemId").getValue("items_available").jsonPrimitive.int

    // 08:00 UTC today: before every seeded pickup window, so sales are open and orders cancellable.
    private var clock = LocalDate.now(ZoneOffset.UTC).atTime(8, 0).toInstant(ZoneOffset.UTC).toEpochMilli()

    @Before fun start() { backend = StubBackend().start().apply { now = { clock } } }
    @After fun stop() = backend.stop()

    @Test fun signInNeedsTheIssuedPin() {
        post("api/auth/v5/authByEmail", """{"email":"anna@example.com"}""")
        assertEquals(401, post("api/auth/v5/authByRequestPin", """{"email":"anna@example.com","request_pin":"0"}""").first)
        assertEquals(401, post("api/order/v8/active").first)
        signIn()
        assertEquals(200, post("api/order/v8/active").first)
    }

    @Test fun orderReservesStockAndCancelRestoresIt() {
        signIn()
        val before = stock("1001")
        val created = obj("api/order/v8/create/1001", """{"item_count":2,"delivery_address_id":null}""")
        assertEquals("SUCCESS", created.s("state"))
        assertEquals(before - 2, stock("1001"))
        assertEquals("OVER_USER_WINDOW_LIMIT", obj("api/order/v8/create/1001", """{"item_count":1}""").s("state"))
        assertEquals("SOLD_OUT", obj("api/order/v8/create/1002", """{"item_count":1}""").s("state"))
        val orderId = created.getValue("order").jsonObject.s("order_id")
        assertEquals("SUCCESS", obj("api/order/v8/$orderId/cancel", """{"cancel_reason_id":"1"}""").s("state"))
        assertEquals(before, stock("1001"))
        assertEquals("ALREADY_CANCELLED", obj("api/order/v8/$orderId/cancel", """{"cancel_reason_id":"1"}""").s("state"))
    }

    @Test fun favouriteTogglePersists() {
        signIn()
        fun favourites() = obj("api/item/v8/", """{"favorites_only":true}""").getValue("items").jsonArray.size
        assertEquals(0, favourites())
        post("api/user/favorite/v1/2002/update", """{"is_favorite":true}""")
        assertEquals(2, favourites()) // both bags of store 202
        post("api/user/favorite/v1/2002/update", """{"is_favorite":false}""")
        assertEquals(0, favourites())
    }

    @Test fun voucherAddRejectsBadCodeAndKeepsGoodOne() {
        signIn()
        assertEquals("NOT_FOUND", obj("api/voucher/v4/add", """{"activation_code":"NOPE","device_id":"d"}""").s("state"))
        assertEquals("OK", obj("api/voucher/v4/add", """{"activation_code":"welcome10","device_id":"d"}""").s("state"))
        assertEquals("ALREADY_ADDED", obj("api/voucher/v4/add", """{"activation_code":"WELCOME10","device_id":"d"}""").s("state"))
        assertEquals(1, obj("api/voucher/v4/active").getValue("vouchers").jsonArray.size)
    }

    @Test fun listsPageAndFilterByTheRequest() {
        signIn()
        val origin = """"origin":{"latitude":55.68,"longitude":12.57},"radius":10"""
        fun ids(page: Int) = obj("api/item/v8/", """{$origin,"page":$page,"page_size":2}""")
            .getValue("items").jsonArray.map { it.jsonObject.getValue("item").jsonObject.s("item_id") }
        // Copenhagen has three visible bags (the harbour store is hidden until unlocked).
        assertEquals(2, ids(1).size)
        assertEquals(1, ids(2).size)
        assertEquals(emptyList<String>(), ids(3))
        assertEquals(setOf("1001", "1002", "1003"), (ids(1) + ids(2)).toSet())
        assertEquals("SUCCESS", obj("api/hiddenstore/v2/unlock", """{"unlock_code":"sushi1"}""").s("state"))
        assertEquals("4", post("api/item/v8/count/", """{$origin}""").second)
    }
}
