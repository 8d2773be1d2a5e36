/*
 * Covers two paths into the contact form. The first pays for a bag and opens a bad-order deep
 * link, which leads through an intermediate activity to the form. Sending closes the form with a
 * toast, and the next activity, the refund choice, closes once its voucher view is tapped. The
 * second collects a bag before signing in, then goes through profile, Settings, FAQ, Order and
 * Contact us. It picks the reason and the order from the form's dialog list and checks the reason
 * code and order id the backend received.
 */
package com.app.tgtg.activities.tabmepage.contactus

import android.content.Intent
import android.net.Uri
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.activities.tabmepage.contactus.autorefund.AutoRefundActivity
import com.app.tgtg.activities.tabmepage.contactus.autorefund.thirdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.serialization.json.jsonPrimitive
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.app.tgtg.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.HostRunner
import start.SignedIn
import start.StandInTest

/**
 * A user whose paid bag was bad follows the bad-order link: the contact form opens on the bad order, sends the message with the order, and support's refund offer opens the refund choice.
 * From Settings > FAQ > Order > Contact us, a user with an order picks the reason and the order, and the message goes with both.
 */
@RunWith(HostRunner::class)
class ContactUsTest : StandInTest() {
    @Test fun badOrderLinkSendsTheMessageAndOpensTheRefundChoice() {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup().get()
        SignedIn.pickLocation()
        SignedIn.reserve(main, "1001")
        backend.pay("o1")
        // Paid: the payment sheet opens the purchase's success screen first.
        SignedIn.settle { shadowOf(main).peekNextStartedActivity()?.component?.className == PostPurchaseActivity::class.java.name }
        // Takes the success screen's intent off main's queue without starting it.
        shadowOf(main).nextStartedActivity
        // The link activity is built straight from a view intent, as if the link had been followed
        // from outside the app.
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/contact/bad-order/o1"))).setup().get()
        SignedIn.pass(2000)
        // The link activity starts another activity first, and that activity's next start is
        // awaited as the form.
        val splash = SignedIn.open(link)
        SignedIn.settle { shadowOf(splash).peekNextStartedActivity()?.component?.className == ContactUsActivity::class.java.name }
        val form = SignedIn.open(splash) as ContactUsActivity
        assertTrue(SignedIn.shownTexts(form.window.decorView).contains("Problem with an order"))
        form.binding.message.setText("The bag was empty")
        form.binding.sendButton.performClick()
        // The form finishing is the sign that sending succeeded; the toast is checked only after
        // that.
        SignedIn.settle { form.isFinishing }
        assertEquals("Thanks, we received your message.", ShadowToast.getTextOfLatestToast())
        val refund = SignedIn.open(form) as AutoRefundActivity
        assertTrue(SignedIn.shownTexts(refund.window.decorView).containsAll(listOf("As a voucher", "To my payment method")))
        // A voucher: the backend takes the choice and the screen closes.
        refund.binding.thirdView.performClick()
        SignedIn.settle { refund.isFinishing }
        assertTrue(refund.isFinishing)
    }

    @Test fun helpCenterContactSendsThePickedReasonAndOrder() {
        // The bag is collected before main starts, so the order already exists when the screens
        // load.
        SignedIn.collect(backend, "gus@example.com", "1001")
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "gus@example.com")).setup().get()
        SignedIn.pass(3000)
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        SignedIn.settle { "Settings" in SignedIn.texts() }
        SignedIn.tap(main.window.decorView, "Settings")
        val settings = SignedIn.open(main)
        SignedIn.pass(2000)
        // Scrolls the settings down to FAQ.
        val menu = SignedIn.views(settings.window.decorView).filterIsInstance<RootForTest>().single().semanticsOwner
        fun faqShown() = menu.getAllSemanticsNodes(false).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "FAQ" } }
        // Scrolls the first scrollable node by 200 px at most 20 times, up to 4000 px, with 300 ms
        // between scrolls, and stops scrolling once FAQ is among the nodes; if FAQ never appears,
        // the tap below fails.
        repeat(20) { if (!faqShown()) menu.getAllSemanticsNodes(false).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 200f).also { SignedIn.pass(300) } }
        SignedIn.tap(settings.window.decorView, "FAQ")
        val help = SignedIn.open(settings)
        SignedIn.pass(2000)
        SignedIn.tap(help.window.decorView, "Order")
        SignedIn.tap(help.window.decorView, "Contact us")
        val form = SignedIn.open(help) as ContactUsActivity
        SignedIn.settle { form.binding.orderContainer.isShown }
        // A height above zero shows that the order row was laid out, not just marked visible.
        assertTrue(form.binding.orderContainer.height > 0)
        form.binding.tvSelectedReason.performClick()
        // The first argument is the view, here null; the position and the id are both 1.
        form.dialog.listView.performItemClick(null, 1, 1) // Problem with an order
        form.binding.orderContainer.performClick()
        form.dialog.listView.performItemClick(null, 0, 0) // the newest order
        form.binding.message.setText("The bag was empty")
        form.binding.sendButton.performClick()
        SignedIn.settle { backend.supportRequests("gus@example.com").isNotEmpty() }
        val sent = backend.supportRequests("gus@example.com").single()
        assertEquals("BAD_ORDER_EXPERIENCE", sent["reason"]!!.jsonPrimitive.content)
        // The order id sent must equal the one the form's view model holds as selected, whichever
        // order position 0 gave.
        assertEquals(form.viewModel.selectedOrder!!.orderId, sent["order_id"]!!.jsonPrimitive.content)
    }
}
