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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.HostRunner
import start.SignedIn
import start.StandInTest

/** A user whose paid bag was bad follows the bad-order link: the contact form opens on the bad order, sends the message with the order, and support's refund offer opens the refund choice. */
@RunWith(HostRunner::class)
class ContactUsTest : StandInTest() {
    @Test fun badOrderLinkSendsTheMessageAndOpensTheRefundChoice() {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup().get()
        SignedIn.pickLocation()
        SignedIn.reserve(main, "1001")
        backend.pay("o1")
        // Paid: the payment sheet opens the purchase's success screen first.
        SignedIn.settle { shadowOf(main).peekNextStartedActivity()?.component?.className == PostPurchaseActivity::class.java.name }
        shadowOf(main).nextStartedActivity
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/contact/bad-order/o1"))).setup().get()
        SignedIn.pass(2000)
        val splash = SignedIn.open(link)
        SignedIn.settle { shadowOf(splash).peekNextStartedActivity()?.component?.className == ContactUsActivity::class.java.name }
        val form = SignedIn.open(splash) as ContactUsActivity
        assertTrue(SignedIn.shownTexts(form.window.decorView).contains("Problem with an order"))
        form.binding.message.setText("The bag was empty")
        form.binding.sendButton.performClick()
        SignedIn.settle { form.isFinishing }
        assertEquals("Thanks, we received your message.", ShadowToast.getTextOfLatestToast())
        val refund = SignedIn.open(form) as AutoRefundActivity
        assertTrue(SignedIn.shownTexts(refund.window.decorView).containsAll(listOf("As a voucher", "To my payment method")))
        // A voucher: the backend takes the choice and the screen closes.
        refund.binding.thirdView.performClick()
        SignedIn.settle { refund.isFinishing }
        assertTrue(refund.isFinishing)
    }
}
