/*
 * Pays for a donation from DonationActivity through the checkout sheet. It checks that the started
 * PostPurchaseActivity shows the donation's thank-you text rather than the purchase's. The test
 * marks order o1 paid through the backend once both Pay now taps are done. The settle then waits
 * for the post-purchase screen to be queued.
 */
package com.app.tgtg.activities.donations

import android.content.Intent
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.model.ItemId
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import start.HostRunner
import start.SignedIn
import start.StandInTest

/** A donation paid from the donation screen ends on the donation's thank-you screen, not the purchase's. */
@RunWith(HostRunner::class)
class DonatePurchaseTest : StandInTest() {
    @Test fun donationEndsOnDonationSuccess() {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup().get()
        val donation = Robolectric.buildActivity(DonationActivity::class.java, Intent(main, DonationActivity::class.java).putExtra("itemId", ItemId("1001"))).setup().get()
        SignedIn.settle { "Corner Bakery - Centre" in SignedIn.shownTexts(donation.window.decorView) }
        val sheet = SignedIn.openCheckout(donation, donation.binding.btnPositive).dialog!!.window!!.decorView
        SignedIn.tap(sheet, "Pay now")
        // No method chosen yet: the method sheet (a window of its own) offers Card.
        SignedIn.tap(SignedIn.windows().last(), "Card")
        // The second tap, now with Card chosen, carries the payment on.
        SignedIn.tap(sheet, "Pay now")
        backend.pay("o1")
        SignedIn.settle { shadowOf(donation).peekNextStartedActivity()?.component?.className == PostPurchaseActivity::class.java.name }
        val success = SignedIn.open(donation)
        // Lets the success screen load for two seconds before its texts are read.
        SignedIn.pass(2000)
        val texts = SignedIn.shownTexts(success.window.decorView)
        assertTrue(texts.toString(), "Thank you for your donation!" in texts)
        // Sets the Choreographer to unpaused at the end, so later tests start with frames running.
        ShadowChoreographer.setPaused(false)
    }
}
