package app.discover

import android.view.View
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.request.CancelOrderRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.SignedIn
import start.StandInTest

/** Fay's loyalty stamps banner on Discover: hidden while she has an active order, shown once she has none, and kept closed once its close mark was tapped. */
@RunWith(HostRunner::class)
class LoyaltyBannerTest : StandInTest() {
    @Test fun bannerGivesWayToAnOrderAndStaysClosed() {
        val home = SignedIn.homeWithPaidOrder(backend, "1001", "fay@example.com")
        val tabs = home.get().mainViewBinding!!.bottomNavigationBar
        val banner = { home.get().supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single().binding!! }
        fun discoverAgain() {
            tabs.selectedItemId = R.id.tab_favorites
            SignedIn.pass(1000)
            tabs.selectedItemId = R.id.tab_discover
            SignedIn.pass(3000)
        }
        discoverAgain()
        assertEquals(0f, banner().loyaltyCardViewBanner.alpha)
        // Once the order is gone, Discover shows the banner again.
        runBlocking { SignedIn.api().cancelOrder("o1", CancelOrderRequest()) }
        home.pause().resume()
        discoverAgain()
        assertEquals(1f, banner().loyaltyCardViewBanner.alpha)
        // Closed, it stays closed when Discover shows again.
        banner().lcWhatWouldYouLike.findViewById<View>(R.id.loyalty_card_close).performClick()
        SignedIn.pass(1000)
        discoverAgain()
        assertEquals(0f, banner().loyaltyCardViewBanner.alpha)
    }
}
