package com.app.tgtg.activities.orderview.manufacture

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import helpcenter.HelpCenterParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn

/** A user who bought the manufacturer's Granola box taps the order banner on the main screen and sees the manufacturer order view, whose Get help opens the help center on that order. */
@RunWith(HostRunner::class)
class AlmeZaTest : JobTest() {
    @Test fun bannerOpensManufacturerOrder() {
        val home = SignedIn.homeWithPaidOrder(backend, "3001")
        home.get().mainViewBinding!!.alertBanner.performClick()
        val order = SignedIn.open(home.get())
        SignedIn.settle { shown("Granola box") }
        assertTrue(order is AlmeZaActivity)
        assertTrue(SignedIn.texts().toString(), shown("Granola box") && shown("Nordic Pantry") && shown("Cancel order"))
        // Get help opens the help center on this order.
        compose.onNodeWithText("Get help").performClick()
        val help = shadowOf(order).nextStartedActivity.getParcelableExtra<HelpCenterParams>("helpcenter")!!
        assertEquals("o1", help.order!!.orderId)
    }
}
