package app.charity

import com.app.tgtg.activities.main.MainCharityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.app.tgtg.model.remote.order.request.CancelOrderRequest
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import start.SignedIn
import start.HostRunner
import start.JobTest
import start.SignedIn.click
import start.SignedIn.settle
import start.SignedIn.signIn

/** A charity's user signs in to the charity home (the charity's name and the bags offered to it) and opens a bag, then its products; a reservation shows under Active donations, above the bags. */
@RunWith(HostRunner::class)
class CharityHomeTest : JobTest() {
    @Test fun charityUserSignsInToCharityHome() {
        val next = signIn(backend, "carla@example.com")
        assertEquals(MainCharityActivity::class.java.name, next!!.component!!.className)
        Robolectric.buildActivity(MainCharityActivity::class.java, next).setup()
        settle { shown("City Food Bank") && shown("Vegetable box") }
        assertTrue(shown("City Food Bank") && shown("Vegetable box"))
        click("Vegetable box")
        settle { shown("Carrots") }
        assertTrue(shown("Products") && shown("Carrots"))
        click("Products")
        settle { !shown("Vegetable box") && shown("Potatoes") }
        assertTrue(!shown("Vegetable box") && shown("Potatoes"))
    }

    @Test fun reservationShowsUnderActiveDonations() {
        // The home lists reservations whose pickup ends after the device's clock: the stand-in's day is tomorrow.
        backend.now = { LocalDate.now(ZoneOffset.UTC).plusDays(1).atTime(6, 0).toInstant(ZoneOffset.UTC).toEpochMilli() }
        val next = signIn(backend, "carla@example.com")
        val order = runBlocking { SignedIn.api().createOrder("1003", CreateOrderRequestV8(1, null)) }.getOrThrow().orderId!!
        Robolectric.buildActivity(MainCharityActivity::class.java, next).setup()
        settle { shown("Green Grocer - Norrebro") }
        val texts = SignedIn.texts()
        assertEquals(texts.toString(), listOf("City Food Bank", "Active donations", "Green Grocer - Norrebro", "Vegetable box", "Vegetable box"),
            texts.filter { it in listOf("City Food Bank", "Active donations", "Green Grocer - Norrebro", "Vegetable box", "Donation history") })
        // The bag goes back on offer for the other test.
        runBlocking { SignedIn.api().cancelOrder(order, CancelOrderRequest()) }
    }
}
