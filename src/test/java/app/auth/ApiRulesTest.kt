/*
 * Checks the backend rules that the app's jobs rely on by driving the real Retrofit client and
 * repositories against StubBackend. Each test gets a fresh backend whose clock is pinned, a
 * temporary directory for session files and an in-memory Room database. The usual path is:
 * session(name) creates an AuthSession on its own file, api(session) builds a client that reads
 * that session's token on every call, and signIn fills in the tokens. After that, repositories are
 * built on the client.
 */
package app.auth

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.api.TokenApiService
import app.api.adapter.CoroutineCallAdapterFactory
import app.api.adapter.createWithResult
import app.api.converter.ResponseConverter
import app.authenticator.TokenAuthenticator
import app.data.impact.AuthSession
import app.data.impact.LocationProvider
import app.data.impact.PreferenceMigrator
import app.main.nav.ApplicationConfig
import app.main.nav.ExperimentManager
import androidx.core.app.NotificationManagerCompat
import com.app.tgtg.model.remote.item.requests.ListItemRequest
import app.network.ApiException
import app.order.OrderRepository
import app.tracking.EventTrackingManager
import com.app.tgtg.gateway.local.LocalDatabase
import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import com.app.tgtg.model.remote.order.response.CreateOrderResponse.CreateOrderState
import com.app.tgtg.model.remote.user.requests.AuthByRequestPinRequest
import com.app.tgtg.model.remote.user.requests.EmailAuthenticateRequest
import com.app.tgtg.model.remote.user.response.EmailAuthenticateState
import com.app.tgtg.model.remote.voucher.AddVoucherState
import com.app.tgtg.model.remote.voucher.VoucherState
import java.io.File
import java.nio.file.Files
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import retrofit2.Retrofit
import stubs.backend.StubBackend

/** The rules the jobs rest on, through the app's Retrofit client and repositories against the stand-in. */
@RunWith(HostRunner::class)
class ApiRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: StubBackend
    /**
     * Holds one preferences file per session name and is deleted in stop().
     */
    private val dir: File = Files.createTempDirectory("api").toFile()
    /**
     * In-memory, so each test starts with empty tables. allowMainThreadQueries lets the DAOs run
     * on the thread that calls runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).allowMainThreadQueries().build()
    // 08:00 UTC today: before every seeded pickup window, so sales are open and orders cancellable.
    private val clock = LocalDate.now(ZoneOffset.UTC).atTime(8, 0).toInstant(ZoneOffset.UTC).toEpochMilli()

    /**
     * The backend's now is set to return the fixed clock, so its sense of time does not drift
     * during a test.
     */
    @Before fun start() { backend = StubBackend().start().apply { now = { clock } } }
    @After fun stop() { backend.stop(); db.close(); dir.deleteRecursively() }

    /** ApiService as ServiceProvider builds it, with the bearer token of [session] on each call. */
    private fun api(session: AuthSession): ApiService {
        // encodeDefaults writes fields left at their default values into request bodies instead of
        // dropping them.
        val json = Json { encodeDefaults = true }
        // The token service is built without the interceptor or authenticator below, so refresh
        // calls do not go through TokenAuthenticator.
        val tokenApi = Retrofit.Builder().baseUrl(backend.url)
            .addConverterFactory(qd.b_2("application/json".toMediaType(), qd.d_2(json)))
            .build().create(TokenApiService::class.java)
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // The token is read at call time, not when the client is built, so tokens saved
                // later by signIn are picked up. With no token the header is left off, which is
                // why the first call in signInNeedsTheIssuedPin fails with UNAUTHORIZED.
                session.accessToken?.let { request.header("Authorization", "Bearer $it") }
                chain.proceed(request.build())
            }
            .authenticator(TokenAuthenticator(tokenApi, session))
            .build()
        // Retrofit asks converter factories in the order they were added, so ResponseConverter
        // gets the first choice.
        return Retrofit.Builder().baseUrl(backend.url).client(client)
            .addConverterFactory(ResponseConverter)
            .addConverterFactory(pd.g_2(2))
            .addConverterFactory(qd.b_2("application/json".toMediaType(), qd.d_2(json)))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build().createWithResult(ApiService::class.java)
    }

    /**
     * Each name needs its own file, because two DataStores open on one file in the same process
     * are an error. Separate files also let two users in one test keep separate tokens.
     */
    private fun session(name: String) =
        AuthSession(PreferenceDataStoreFactory.create { File(dir, "$name.preferences_pb") })

    /**
     * Requests a pin, takes the pin the backend recorded for this email and exchanges it for
     * tokens. The !! fails the test if no pin was issued.
     */
    private suspend fun signIn(api: ApiService, session: AuthSession, email: String) {
        api.authByEmail(EmailAuthenticateRequest(email = email)).getOrThrow()
        val login = api.authByRequestPin(AuthByRequestPinRequest(email, backend.lastPin(email)!!)).getOrThrow()
        session.saveTokens(login.accessToken, login.refreshToken, login.accessTokenTtlSeconds)
    }

    @Test fun signInNeedsTheIssuedPin() = runBlocking {
        val session = session("anna")
        val api = api(session)
        // Casting exceptionOrNull() to ApiException fails the test if the call succeeded or failed
        // with some other exception.
        assertEquals("UNAUTHORIZED", (api.listActiveOrders().exceptionOrNull() as ApiException).errorCode)
        val email = "anna@example.com"
        assertEquals(EmailAuthenticateState.WAIT, api.authByEmail(EmailAuthenticateRequest(email = email)).getOrThrow().state)
        // A pin of "0" is refused. Only the pin from lastPin, used below, logs in.
        assertEquals("INVALID_PIN", (api.authByRequestPin(AuthByRequestPinRequest(email, "0")).exceptionOrNull() as ApiException).errorCode)
        val login = api.authByRequestPin(AuthByRequestPinRequest(email, backend.lastPin(email)!!)).getOrThrow()
        session.saveTokens(login.accessToken, login.refreshToken, login.accessTokenTtlSeconds)
        assertTrue(session.isLoggedIn())
        assertTrue(api.listActiveOrders().isSuccess)
    }

    @Test fun reservingTakesStockAndCancellingGivesItBack() = runBlocking {
        val anna = session("anna").also { signIn(api(it), it, "anna@example.com") }
        val ben = session("ben").also { signIn(api(it), it, "ben@example.com") }
        // Built on the first user's client, so cancellations carry the token of the user who
        // created the order.
        val orders = OrderRepository(context, db.briefOrderDao(), db.biodataDao(), api(anna), InvitationRepository(context, db.briefOrderDao(), api(anna)), EventTrackingManager())
        // Builds a new client on every call and always asks for quantity 1 of bag 2003.
        fun reserve(session: AuthSession) = runBlocking { api(session).createOrder("2003", CreateOrderRequestV8(1, null)).getOrThrow() }

        // Bag 2003 has one left: Anna's reservation takes it, so Ben finds it sold out.
        val created = reserve(anna)
        assertEquals(CreateOrderState.SUCCESS, created.state)
        assertEquals(CreateOrderState.SOLD_OUT, reserve(ben).state)
        // The first cancel succeeds. A second cancel of the same order reports ALREADY_CANCELLED
        // instead of failing, and the bag's stock is back for the second user.
        assertEquals(CancelOrderState.SUCCESS, orders.cancelOrder(created.orderId!!))
        assertEquals(CancelOrderState.ALREADY_CANCELLED, orders.cancelOrder(created.orderId!!))
        assertEquals(CreateOrderState.SUCCESS, reserve(ben).state)
    }

    @Test fun voucherCodeMustExistAndIsAddedOnce() = runBlocking {
        val session = session("anna")
        val api = api(session)
        signIn(api, session, "anna@example.com")
        val vouchers = VoucherRepository(api)
        // An unknown code comes back as a successful result with state NOT_FOUND, not as an error.
        assertEquals(AddVoucherState.NOT_FOUND, vouchers.addVoucher("NOPE").getOrThrow().state)
        val added = vouchers.addVoucher("welcome10").getOrThrow()
        assertEquals(AddVoucherState.OK, added.state)
        assertEquals(VoucherState.ACTIVE, added.voucher!!.state)
        // The uppercase form of a code already added counts as the same voucher, so codes match
        // regardless of case. The count below confirms that only one voucher is held.
        assertEquals(AddVoucherState.ALREADY_ADDED, vouchers.addVoucher("WELCOME10").getOrThrow().state)
        assertEquals(1, vouchers.getFavorites().getOrThrow().size)
    }

    @Test fun favouriteToggleLastsAndListsPage() = runBlocking {
        val session = session("anna")
        val api = api(session)
        signIn(api, session, "anna@example.com")
        val migrator = PreferenceMigrator(context)
        val location = LocationProvider(context, api)
        val users = UserRepository(context, CoroutineScope(Job()), api, location, EventTrackingManager(), db.impressionDao(), db.briefOrderDao(),
            db.orderDao(), session, ApplicationConfig(context, migrator), NotificationManagerCompat.from(context), migrator)
        val favorites = FavoritesRepository()
        val discover = DiscoverRepository(context, api, users, location, favorites, EventTrackingManager(), ExperimentManager(users))
        // Every call reloads from the backend with two items per page, so each page shows the
        // favourite flags as they currently are.
        fun page(n: Int) = runBlocking { discover.listItems(ListItemRequest(page = n, pageSize = 2)).getOrThrow().items }

        val first = page(1)
        assertEquals(2, first.size)
        // Pages must not overlap: no item id on page 2 may appear on page 1.
        assertTrue(page(2).none { second -> first.any { it.information.itemId == second.information.itemId } })
        val item = first.first()
        assertFalse(item.favorite)
        discover.toggleFavorite(item, null).getOrThrow()
        assertTrue(item.information.itemId in favorites.favoriteIds)
        // The item is looked up again in a fresh page 1 instead of reading the item already held,
        // so the check covers what the backend stored.
        val again = page(1).first { it.information.itemId == item.information.itemId }
        assertTrue(again.favorite)
        discover.toggleFavorite(again, null).getOrThrow()
        assertFalse(page(1).first { it.information.itemId == item.information.itemId }.favorite)
        assertTrue(favorites.favoriteIds.isEmpty())
    }
}
