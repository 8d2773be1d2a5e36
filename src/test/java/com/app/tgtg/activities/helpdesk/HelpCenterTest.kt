package com.app.tgtg.activities.helpdesk

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.SignedIn
import start.StandInTest

/** A user whose bag is paid opens it from the order banner: Need help? opens the help center on the order topics, and a topic's Contact us opens the contact form on that order (the message reaches support with it). */
@RunWith(HostRunner::class)
class HelpCenterTest : StandInTest() {
    @Test fun needHelpLeadsToTheContactForm() {
        val home = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup()
        SignedIn.pickLocation()
        SignedIn.reserve(home.get(), "1001")
        backend.pay("o1")
        SignedIn.settle { shadowOf(home.get()).peekNextStartedActivity()?.component?.className == PostPurchaseActivity::class.java.name }
        shadowOf(home.get()).nextStartedActivity
        home.pause().resume()
        SignedIn.pass(3000)
        home.get().mainViewBinding!!.alertBanner.performClick()
        val order = SignedIn.open(home.get())
        SignedIn.pass(3000)
        SignedIn.tap(order.window.decorView, "Need help?")
        val help = SignedIn.open(order) as HelpCenterActivity
        SignedIn.pass(2000)
        val topics = SignedIn.views(help.window.decorView).filterIsInstance<androidx.compose.ui.node.RootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(topics.toString(), topics.containsAll(listOf("Order", "Pickup", "Food", "Payment")))
        SignedIn.tap(help.window.decorView, "Pickup")
        SignedIn.tap(help.window.decorView, "Contact us")
        // The form keeps the order asked about: the message reaches support with it.
        val form = SignedIn.open(help) as ContactUsActivity
        form.binding.message.setText("Where is my bag?")
        form.binding.sendButton.performClick()
        SignedIn.settle { backend.supportRequests("anna@example.com").isNotEmpty() }
        val sent = backend.supportRequests("anna@example.com").single()
        assertEquals(listOf("BAD_ORDER_EXPERIENCE", "o1"), listOf(sent["reason"], sent["order_id"]).map { it!!.jsonPrimitive.content })
    }
}
