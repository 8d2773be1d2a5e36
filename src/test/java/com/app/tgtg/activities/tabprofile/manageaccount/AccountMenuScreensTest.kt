/*
 * Holds two tests. The first signs in, accepts the newsletter opt-in, and then visits three
 * Settings entries in turn, finishing each screen before moving on. The second goes from FAQ
 * through a help topic to the contact form. It checks the preselected reason, sends a message, and
 * reads the reason field from the backend's JSON record.
 */
package com.app.tgtg.activities.tabprofile.manageaccount

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.app.tgtg.R
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn
import start.SignedIn.open
import start.SignedIn.pass
import start.SignedIn.settle
import start.SignedIn.signIn

/** After sign-in the newsletter opt-in asks and signs up; then Profile > Settings: FAQ opens the help center, Legal its menu, Payment methods the saved card. A help topic's Contact us sends the message with its reason. */
@RunWith(HostRunner::class)
class AccountMenuScreensTest : JobTest() {
    @Test fun accountMenuScreensShowContent() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        pass(3000)
        // The first screen started after sign-in must be the opt-in. Its type is checked with is
        // rather than a cast, so a wrong screen fails the assertion instead of throwing.
        val optIn = open(main)
        settle { shown("Get news and offers by email") }
        assertTrue(optIn is OptInActivity && shown("Get news and offers by email"))
        compose.onNodeWithText("Yes, sign me up").performClick()
        settle { optIn.isFinishing }
        assertTrue(optIn.isFinishing)
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        val account = open(main)
        settle { shown("Vouchers") }
        // Each pair is an entry label and a text its screen must show; for example, Payment
        // methods must show the saved card Visa 4242.
        for ((entry, content) in listOf("FAQ" to "Help center", "Legal" to "Privacy settings", "Payment methods" to "Visa 4242")) {
            // The list is scrolled until the entry is present before it is clicked. onNode fails
            // unless exactly one node has a scroll-to-index action.
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(entry))
            compose.onNodeWithText(entry).performClick()
            val screen = open(account)
            settle { shown(content) }
            assertTrue(entry, shown(content))
            // Finishing each screen before the next entry is clicked keeps one entry's screen from
            // staying open under the next.
            screen.finish()
        }
    }

    @Test fun helpTopicContactSendsTheReason() {
        val (_, settings) = settingsEntry("hal@example.com", "FAQ")
        val help = open(settings)
        pass(2000)
        // Order is tapped first, then Contact us, both on the help screen's view tree.
        SignedIn.tap(help.window.decorView, "Order")
        SignedIn.tap(help.window.decorView, "Contact us")
        // Hal has no orders: the form writes about a general question, and sends it as such.
        val form = open(help) as ContactUsActivity
        // The reason label can still be empty at first, so the text is compared only once it has
        // content.
        settle { form.binding.tvSelectedReason.text.isNotEmpty() }
        assertEquals("General question", form.binding.tvSelectedReason.text.toString())
        form.binding.message.setText("Do you deliver?")
        form.binding.sendButton.performClick()
        settle { backend.supportRequests("hal@example.com").isNotEmpty() }
        // single() needs exactly one request. A missing reason key fails at !!, and jsonPrimitive
        // throws if the value is not a primitive.
        assertEquals("CONSUMER_GENERAL_QUESTION", backend.supportRequests("hal@example.com").single()["reason"]!!.jsonPrimitive.content)
    }
}
