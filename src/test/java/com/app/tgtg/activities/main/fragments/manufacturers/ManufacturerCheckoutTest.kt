package com.app.tgtg.activities.main.fragments.manufacturers

import android.view.View
import androidx.fragment.app.DialogFragment
import app.payment.PaymentFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowChoreographer
import start.HostRunner
import start.SignedIn
import stubs.backend.StubBackend

/** Buy on a delivered item from Discover's row: the checkout makes the order and goes on to its payment. */
@RunWith(HostRunner::class)
class ManufacturerCheckoutTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() { backend = SignedIn.standIn() }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    @Test fun buyMakesOrder() {
        val main = SignedIn.discover(backend, "anna@example.com", "Granola box")
        val card = SignedIn.views(main.window.decorView).first { it is android.widget.TextView && it.isShown && it.text == "Granola box" }
        generateSequence(card) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val item = SignedIn.open(main) as ManufacturerItemDetailsActivity
        SignedIn.settle { item.binding.btnPositiveMnu.isShown && item.binding.btnPositiveMnu.isEnabled }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        item.binding.btnPositiveMnu.performClick()
        SignedIn.pass(4000)
        val sheet = (item.supportFragmentManager.findFragmentByTag("CHECKOUT") as DialogFragment).dialog!!.window!!.decorView
        SignedIn.tap(sheet, "Got it")
        SignedIn.payBy(sheet, "Card")
        // The order holds a box and waits for its payment (not aborted).
        assertEquals(9, backend.stock("3001"))
        assertTrue(item.supportFragmentManager.findFragmentByTag("PaymentFragment") is PaymentFragment)
        ShadowChoreographer.setPaused(false)
    }
}
