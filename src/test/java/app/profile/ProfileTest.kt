package app.profile

import app.config.AppConfig
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyCardView
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn
import start.SignedIn.settle
import start.SignedIn.signIn

/** The Profile tab shows the signed-in user's name from the backend, and the cards of what they saved, earned and collect. */
@RunWith(HostRunner::class)
class ProfileTest : JobTest() {
    @Test fun profileTabShowsSignedInUser() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "ben@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Ben") }
        assertTrue(shown("Ben") && !shown("Anna"))
    }

    /** Fay (who has a loyalty card) collected one bag: the CO2e card shows its kg, the badges card her first badge, and her loyalty card shows. */
    @Test fun profileCardsShowSavedBadgesAndLoyaltyCard() {
        SignedIn.collect(backend, "fay@example.com", "1001")
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "fay@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        val kg = if (AppConfig.getInstance().isImperial) "4 lbs CO2e" else "2 kg CO2e"
        settle { shown(kg) }
        assertTrue(shown(kg) && shown("1 badge unlocked"))
        assertTrue(SignedIn.windows().flatMap { SignedIn.views(it) }.any { it is LoyaltyCardView })
    }

    /** Ben collected two bags: the Profile tab shows its orders card (the latest) and the impact cards, and See all opens My orders with both. */
    @Test fun ordersCardOpensCollectedOrders() {
        SignedIn.collect(backend, "ben@example.com", "1001")
        SignedIn.collect(backend, "ben@example.com", "1003")
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "ben@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("See all") }
        assertTrue(listOf("Vegetable box", "CO2e saved", "Money saved").all { shown(it) })
        compose.onNodeWithText("See all").performClick()
        val orders = SignedIn.open(main) as OrderListActivity
        SignedIn.pass(3000)
        assertTrue(SignedIn.shownTexts(orders.window.decorView).containsAll(listOf("Bread bag", "Vegetable box")))
    }

    /** Anna has an active Bread bag order: the orders card names its store (Order.storeName, kept with the order on the phone) over the bag. */
    @Test fun ordersCardNamesActiveOrdersStore() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup()
        backend.pay(runBlocking { SignedIn.api().createOrder("1001", CreateOrderRequestV8(1, null)) }.getOrThrow().orderId!!)
        main.pause().resume()
        SignedIn.pass(3000)
        main.get().mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Bread bag") }
        assertTrue(shown("Bread bag") && shown("Corner Bakery"))
    }
}
