package app.charity

import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.di.MainApplication
import com.app.tgtg.activities.main.MainCharityActivity
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn.click
import start.SignedIn.open
import start.SignedIn.settle
import start.SignedIn.shownTexts
import start.SignedIn.signIn

/** A charity that reserved one of its bags taps the reservation on its home and sees the order: the bag and its store. */
@RunWith(HostRunner::class)
class CharityOrderTest : JobTest() {
    @Test fun charityOpensItsOrder() {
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
        val texts = shownTexts(order.window.decorView).joinToString()
        assertTrue(texts, "Vegetable box" in texts && "Green Grocer" in texts)
    }
}
