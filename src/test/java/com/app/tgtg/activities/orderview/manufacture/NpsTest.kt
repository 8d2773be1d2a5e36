/*
 * Creates and redeems a manufacturer order through the API, opens that order's view, then drives
 * the NPS card: it picks a score, types feedback and submits. It then checks that the thanks text
 * appears and that the JSON the backend stored for the order holds the answer. The order is
 * redeemed before the order view opens, so the view loads it already in that state.
 */
package com.app.tgtg.activities.orderview.manufacture

import android.widget.EditText
import android.widget.TextView
import app.di.Navigator
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import com.app.tgtg.model.remote.user.requests.RedeemOrderRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.SignedIn
import start.StandInTest

/** A user whose Granola box was delivered opens its order: the NPS card takes a score and feedback and thanks, and its answer reaches the stand-in as the order's rating. */
@RunWith(HostRunner::class)
class NpsTest : StandInTest() {
    @Test fun npsCardSendsItsAnswer() {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup().get()
        SignedIn.pickLocation()
        val api = SignedIn.api()
        // The order is created from item 3001 and redeemed by the id the create call returns; the
        // open below names the order by the literal o1, not by this id.
        runBlocking { api.createOrder("3001", CreateOrderRequestV8(1, null)).getOrThrow().orderId!!.let { api.redeemOrder(it, RedeemOrderRequest(it)) } }
        Navigator.openOrderViewDefault(main, "o1", null, OrderType.MANUFACTURER, null)
        SignedIn.open(main)
        // Searches every window, not only the activity's own, and matches only a shown TextView
        // with exactly that text; null means no such view is visible yet.
        val view = { text: String -> SignedIn.windows().flatMap { SignedIn.views(it) }.firstOrNull { it is TextView && it.text.toString() == text && it.isShown } }
        SignedIn.settle { view("9") != null }
        view("9")!!.performClick()
        SignedIn.pass(2000)
        // firstNotNullOf throws if no window holds the feedback input, so this fails fast when the
        // score tap did not reveal it.
        SignedIn.windows().firstNotNullOf { it.findViewById<EditText>(R.id.nps_feedback_input) }.setText("Tasty")
        view("Submit")!!.performClick()
        // The card thanks before it goes.
        SignedIn.settle { view("Thank you") != null }
        assertNotNull(view("Thank you"))
        SignedIn.settle { backend.rating("o1") != null }
        // Compares the serialized nps_rating object as a string, so the rating must be the number
        // 9 and the keys must come in this order.
        assertEquals("""{"rating":9,"feedback":"Tasty"}""", backend.rating("o1")!!.jsonObject["nps_rating"].toString())
    }
}
