package com.app.tgtg.activities.donations

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.model.ItemId
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import start.HostRunner
import start.SignedIn
import stubs.backend.StubBackend

/** A donation paid from the donation screen ends on the donation's thank-you screen, not the purchase's. */
@RunWith(HostRunner::class)
class DonatePurchaseTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() { backend = SignedIn.standIn() }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    @Test fun donationEndsOnDonationSuccess() {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup().get()
        val donation = Robolectric.buildActivity(DonationActivity::class.java, Intent(main, DonationActivity::class.java).putExtra("itemId", ItemId("1001"))).setup().get()
        SignedIn.settle { "Corner Bakery - Centre" in SignedIn.shownTexts(donation.window.decorView) }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        donation.binding.btnPositive.performClick()
        SignedIn.pass(4000)
        val sheet = (donation.supportFragmentManager.findFragmentByTag("CHECKOUT") as DialogFragment).dialog!!.window!!.decorView
        SignedIn.tap(sheet, "Pay now")
        // No method chosen yet: the method sheet (a window of its own) offers Card.
        SignedIn.tap(SignedIn.windows().last(), "Card")
        SignedIn.tap(sheet, "Pay now")
        backend.pay("o1")
        SignedIn.settle { shadowOf(donation).peekNextStartedActivity()?.component?.className == PostPurchaseActivity::class.java.name }
        val success = SignedIn.open(donation)
        SignedIn.pass(2000)
        val texts = SignedIn.shownTexts(success.window.decorView)
        assertTrue(texts.toString(), "Thank you for your donation!" in texts)
        ShadowChoreographer.setPaused(false)
    }
}
