package start

import android.app.Activity
import android.content.DialogInterface
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import app.databinding.FragmentOnboardingBinding
import app.databinding.ScreenBinding
import com.app.tgtg.activities.login.LoginActivity
import com.facebook.AccessToken
import com.facebook.login.LoginClient
import login.terms.TermsFragment
import app.data.impact.AppPreferences
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.di.Navigator
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.app.tgtg.activities.itemview.ItemViewActivity
import org.robolectric.shadows.ShadowChoreographer
import com.app.tgtg.activities.login.email.EmailAccessActivity
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.di.MainApplication
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** What the job tests share: signing in through the email screens, and reading and tapping the screens' Compose content. */
object SignedIn {
    /** Starts the stand-in backend and points the app's settings (API and environment list) at it. */
    fun standIn(): StubBackend = StubBackend().start().also {
        // The stand-in's day starts at the next 06:00 UTC whenever the tests run, so the seed's pickup windows (morning to evening)
        // lie ahead of the stand-in's clock and of the device's.
        val started = System.currentTimeMillis()
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).atTime(6, 0).toInstant(java.time.ZoneOffset.UTC).toEpochMilli()
        val morning = if (today < started) today + 86_400_000 else today
        it.now = { morning + System.currentTimeMillis() - started }
        System.setProperty("app.api.url", it.url)
        System.setProperty("app.meta.url", it.url)
    }

    /** What the location picker saves for a spot chosen on its map (Vestergade, Copenhagen, 10 km around). */
    fun pickLocation() {
        AppPreferences.setLatLng(55.6771, 12.5697)
        AppPreferences.setSelectedRadius(10.0)
        AppPreferences.setLocationName("Selected location")
    }

    /** Signs [email] in with the picked location, opens the main screen on its Discover tab and waits until [text] shows there. */
    fun discover(backend: StubBackend, email: String, text: String): MainActivity {
        val next = signIn(backend, email)
        pickLocation()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.divider)
        tabs.selectedItemId = tabs.menu.getItem(0).itemId
        settle { text in shownTexts(main.window.decorView) }
        return main
    }

    /** [email] collects a bag of [itemId] at the stand-in, signed in over plain HTTP as on another device. */
    fun collect(backend: StubBackend, email: String, itemId: String) {
        fun post(path: String, body: String = "{}", token: String? = null) = Json.parseToJsonElement(OkHttpClient().newCall(
            Request.Builder().url(backend.url + path).post(body.toRequestBody("application/json".toMediaType()))
                .apply { token?.let { header("Authorization", "Bearer $it") } }.build()).execute().body!!.string()).jsonObject
        post("api/auth/v5/authByEmail", """{"email":"$email"}""")
        val token = post("api/auth/v5/authByRequestPin", """{"email":"$email","request_pin":"${backend.lastPin(email)}"}""")
            .getValue("access_token").jsonPrimitive.content
        val order = post("api/order/v8/create/$itemId", """{"item_count":1}""", token).getValue("order_id").jsonPrimitive.content
        post("api/order/v8/$order/redeem", token = token)
    }

    /** Taps the landing's [button], accepts the cookies and ticks the terms sheet (its country from the locale): gives the landing and the sheet. */
    fun termsSheet(button: (ScreenBinding) -> View): Pair<LoginActivity, FragmentOnboardingBinding> {
        AccessToken.setCurrentAccessToken(null) // the phone is signed out of Facebook
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        button(login.binding).performClick()
        pass(1000)
        val cookies = login.supportFragmentManager.findFragmentByTag("Cookies Fragment") as DialogFragment
        (cookies.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pass(1000)
        val terms = (login.supportFragmentManager.findFragmentByTag("TERMS") as TermsFragment).binding!!
        settle { terms.termsConsent.country != null }
        org.junit.Assert.assertFalse(terms.btnContinue.isEnabled)
        (terms.termsConsent.getChildAt(0) as CheckBox).performClick()
        return login to terms
    }

    /** Facebook's login screen, which the app started, answers with [token] (none: an error; null: the user cancelled). */
    fun facebookAnswers(login: LoginActivity, token: String?) {
        val started = shadowOf(login).nextStartedActivityForResult.intent
        val request = started.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        val result = if (token == "") LoginClient.Result.createErrorResult(request, "Facebook is down", null)
            else LoginClient.Result.createTokenResult(request, AccessToken(token ?: "-", request.applicationId, "fb1", request.permissions, null, null, null, null, null, null))
        shadowOf(login).receiveResult(started, if (token == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", result))
        pass(1000)
    }

    /** The intent of the main screen that [login] goes on to, or null when it goes elsewhere. */
    fun mainFrom(login: LoginActivity): Intent? {
        var main: Intent? = null
        settle { generateSequence { shadowOf(login).nextStartedActivity }.forEach { if (it.component?.className == MainActivity::class.java.name) main = it }; main != null }
        return main
    }

    /** Runs the main looper until [done] or 10 s have passed. */
    fun settle(done: () -> Boolean = { false }) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** Submits [email] on the email screen; returns the intent of the screen that follows (the code screen, the terms or a partner's page). */
    fun submitEmail(email: String): Intent? {
        val access = Robolectric.buildActivity(EmailAccessActivity::class.java).setup().get()
        access.binding!!.checkbox.performClick()
        access.binding!!.emailInput.setText(email)
        access.binding!!.btnSignup.performClick()
        var next: Intent? = null
        settle { shadowOf(access).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** Signs [email] in with the code the backend sent; returns the intent of the screen that follows (MainActivity). */
    fun signIn(backend: StubBackend, email: String): Intent? {
        val code = Robolectric.buildActivity(EmailCodeAccessActivity::class.java, submitEmail(email)).setup().get()
        code.binding!!.codeInput.setText(backend.lastPin(email))
        code.binding!!.codeInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        var next: Intent? = null
        settle { shadowOf(code).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** Lets [ms] pass in 100 ms steps (sheets animate, so the looper never idles). */
    fun pass(ms: Int) {
        repeat(ms / 100) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(30) }
    }

    /** Taps the clickable that holds [text] in [window], then lets 4 s pass. */
    fun tap(window: View, text: String) {
        val button = views(window).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .firstNotNullOf { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        pass(4000)
    }

    /** The app's own API client (signed in as the app last signed in). */
    fun api(): ApiService = ApplicationProvider.getApplicationContext<MainApplication>().appModule.apiServiceProvider.get() as ApiService

    /** Signs [email] (anna unless told) in on the main screen with a paid bag of [itemId] (the stand-in's first order, "o1"), shown once the screen comes back. */
    fun homeWithPaidOrder(backend: StubBackend, itemId: String, email: String = "anna@example.com"): ActivityController<MainActivity> {
        val home = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, email)).setup()
        pickLocation()
        runBlocking { api().createOrder(itemId, CreateOrderRequestV8(1, null)) }
        backend.pay("o1")
        home.pause().resume()
        pass(3000)
        return home
    }

    /** Opens the bag page of [itemId] from [main] as a browse list does, once the bag has loaded. */
    fun openItem(main: Activity, itemId: String): ItemViewActivity {
        Navigator.openItemView(hostActivity = main, itemId = itemId, enterFrom = "BROWSE", openedFrom = "Screen_Browse_List")
        val item = open(main) as ItemViewActivity
        settle { item.binding.btnPositive.isShown }
        return item
    }

    /** Reserves a bag of [itemId] from [main] as the user does: Reserve, the allergens note, Pay now by Card (payment stops unpaid). */
    fun reserve(main: Activity, itemId: String) {
        val item = openItem(main, itemId)
        val sheet = openCheckout(item, item.binding.btnPositive).dialog!!.window!!.decorView
        tap(sheet, "Got it")
        payBy(sheet, "Card")
    }

    /** Taps [button] on [page] with the frames paced as on a device (sheets animate, so the looper never idles); gives the checkout sheet it opens. */
    fun openCheckout(page: FragmentActivity, button: View): DialogFragment {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        button.performClick()
        pass(4000)
        return page.supportFragmentManager.findFragmentByTag("CHECKOUT") as DialogFragment
    }

    /** Pays in the checkout [sheet] with [method]: Pay now opens the method picker while none is chosen, then Pay now again. */
    fun payBy(sheet: View, method: String) {
        tap(sheet, "Pay now")
        tap(windows().last(), method)
        tap(sheet, "Pay now")
    }

    /** Builds and shows the screen that [from] started last. */
    fun open(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** Every window's views (screens, dialogs, sheets). */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(views.get(global) as List<*>).filterIsInstance<View>()
    }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts of the shown TextViews under [root]. */
    fun shownTexts(root: View): List<String> =
        views(root).filter { it is android.widget.TextView && it.isShown }.map { (it as android.widget.TextView).text.toString() }

    fun nodes(): List<SemanticsNode> = windows().flatMap { views(it) }.filterIsInstance<RootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the Compose element showing [text]. */
    fun click(text: String) {
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && SemanticsActions.OnClick in n.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the first Compose text field. */
    fun type(text: String) {
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}
