package app.charity

import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.di.MainApplication
import com.app.tgtg.activities.main.MainCharityActivity
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowSystemClock
import start.HostRunner
import start.JobTest
import start.SignedIn.click
import start.SignedIn.open
import start.SignedIn.settle
import start.SignedIn.shownTexts
import start.SignedIn.signIn
import start.SignedIn.views
import start.SignedIn.windows

/** A charity that reserved one of its bags taps the reservation on its home and sees the order: the bag and its store. */
@RunWith(HostRunner::class)
class CharityOrderTest : JobTest() {
    /** Carla reserves the charity's bag and opens it from her home, the stand-in's day being tomorrow. */
    private fun openOrder(): CharityOrderActivity {
        // The home lists reservations whose pickup ends after the device's clock: the stand-in's day is tomorrow.
        val tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1).atTime(6, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
        backend.now = { tomorrow }
        val next = signIn(backend, "carla@example.com")
        val api = ApplicationProvider.getApplicationContext<MainApplication>().appModule.apiServiceProvider.get() as ApiService
        runBlocking { api.createOrder("1003", CreateOrderRequestV8(1, null)) }
        val home = Robolectric.buildActivity(MainCharityActivity::class.java, next).setup().get()
        settle { shown("Green Grocer - Norrebro") }
        click("Green Grocer - Norrebro")
        val order = open(home) as CharityOrderActivity
        settle { "Vegetable box" in shownTexts(order.window.decorView).joinToString() }
        return order
    }

    @Test fun charityOpensItsOrder() {
        val order = openOrder()
        val texts = shownTexts(order.window.decorView).joinToString()
        assertTrue(texts, "Vegetable box" in texts && "Green Grocer" in texts)
    }

    /** From the pickup start, Tap to collect asks who collects and collects the order in that name; then it offers neither collecting nor cancelling, and the page stays in place. */
    @Test fun charityCollectsItsOrder() {
        val order = openOrder()
        val collect = order.binding.headerBinding.tapToCollectBtn
        assertFalse(collect.isEnabled)
        ShadowSystemClock.advanceBy(Duration.ofDays(2))
        settle { collect.isEnabled }
        collect.performClick()
        val popup = views(windows().last())
        popup.filterIsInstance<EditText>().single().setText("Team North")
        popup.filterIsInstance<Button>().first { it.text == "OK" }.performClick()
        settle { shownTexts(order.window.decorView).any { "by Team North" in it } }
        val texts = shownTexts(order.window.decorView)
        assertTrue(texts.toString(), texts.any { "by Team North" in it } && "Tap to collect" !in texts && "Cancel pickup" !in texts)
        // The page stays in place: the order's sheet does not drop, so Need help? stays in the window.
        start.SignedIn.pass(1000)
        assertEquals(0, order.binding.bottomSheet.top)
    }
}
