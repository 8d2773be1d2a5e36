package com.app.tgtg.activities.main

import com.app.tgtg.R
import com.app.tgtg.model.remote.order.request.CancelOrderRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn

/** A paid bag shows the order banner, again after the order page and a tab change, and on the app's next start; once the order is cancelled elsewhere, the main screen's next refresh takes the banner away. */
@RunWith(HostRunner::class)
class OrderBannerTest : JobTest() {
    @Test fun cancelledOrderLeavesTheBanner() {
        val home = SignedIn.homeWithPaidOrder(backend, "1001")
        val banner = home.get().mainViewBinding!!.alertBanner
        assertTrue(banner.isShown)
        // A tap opens the order page and hides the banner; Back from that page brings it back, and so does a tab change to Discover.
        banner.performClick()
        SignedIn.pass(1000)
        home.pause().stop().restart().resume()
        SignedIn.pass(3000)
        assertTrue(banner.isShown)
        home.get().mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_favorites
        home.get().mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_discover
        SignedIn.pass(3000)
        assertTrue(banner.isShown)
        // Its tooltip was shown once; on the next start the banner shows without it.
        val next = Robolectric.buildActivity(MainActivity::class.java, home.get().intent).setup()
        SignedIn.pass(3000)
        assertTrue(next.get().mainViewBinding!!.alertBanner.isShown)
        runBlocking { SignedIn.api().cancelOrder("o1", CancelOrderRequest()) }
        home.pause().resume()
        SignedIn.pass(3000)
        assertFalse(home.get().mainViewBinding!!.alertBanner.isShown)
    }
}
