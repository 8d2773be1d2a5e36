package app.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import start.HostRunner
import start.SignedIn
import start.StandInTest

/** The checkout sheet from a bag's page: the total follows the quantity (up to the bags left), a refused order says why and leaves Reserve working, cancelling a pending payment gives the bag back, and a pending payment is resumed on the app's next start. */
@RunWith(HostRunner::class)
class CheckoutTest : StandInTest() {
    private val pages = mutableListOf<ItemViewActivity>()

    /** Closes what a test left open (sheets, pages), so the next test starts from a quiet screen. */
    @After fun close() {
        pages.forEach { page -> page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }; page.finish() }
        SignedIn.pass(1000)
        ShadowChoreographer.setPaused(false)
    }

    private fun main(email: String = "anna@example.com"): Activity = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, email)).setup().get()
        .also { SignedIn.pickLocation() }

    /** Opens [itemId]'s page from [main], taps Reserve and accepts the allergens note: gives the page and the sheet's window. */
    private fun checkout(main: Activity, itemId: String): Pair<ItemViewActivity, View> {
        val item = SignedIn.openItem(main, itemId).also { pages += it }
        val sheet = SignedIn.openCheckout(item, item.binding.btnPositive).dialog!!.window!!.decorView
        SignedIn.tap(sheet, "Got it")
        return item to sheet
    }

    @Test fun totalFollowsQuantity() {
        val (_, sheet) = checkout(main(), "1001")
        assertTrue(SignedIn.texts().toString(), SignedIn.texts().any { it.endsWith("35.00") })
        SignedIn.tap(sheet, "+")
        assertTrue(SignedIn.texts().toString(), SignedIn.texts().any { it.endsWith("70.00") })
    }

    @Test fun backClosesCheckout() {
        val (page, _) = checkout(main(), "1001")
        // One Back on the checkout closes the sheet, back to the bag's page, whose Reserve opens a new one.
        ((page.supportFragmentManager.findFragmentByTag("CHECKOUT") as DialogFragment).dialog as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed()
        SignedIn.pass(1000)
        assertEquals(null, page.supportFragmentManager.findFragmentByTag("CHECKOUT"))
        assertTrue(page.binding.btnPositive.isEnabled)
        SignedIn.openCheckout(page, page.binding.btnPositive)
        assertTrue(SignedIn.texts().toString(), "Got it" in SignedIn.texts())
    }

    /** Whether the sheet's + is off. */
    private fun plusOff(): Boolean {
        val plus = SignedIn.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "+" } }
        return generateSequence(plus) { it.parent }.any { SemanticsProperties.Disabled in it.config }
    }

    @Test fun refusedOrderShowsWhy() {
        val main = main()
        val (_, sheet) = checkout(main, "1003")
        // The pick-up row gives the window's hours.
        assertTrue(SignedIn.texts().toString(), SignedIn.texts().any { Regex("Pick-up: .*\\d:\\d\\d.* - .*\\d:\\d\\d.*").matches(it) })
        // One per user: + is off.
        assertTrue(plusOff())
        SignedIn.payBy(sheet, "Card")
        assertEquals(2, backend.stock("1003"))
        // Over the per-user limit: a second order of the same bag is refused, and the sheet says so, on one state screen.
        val (page, again) = checkout(main, "1003")
        SignedIn.payBy(again, "Card")
        assertTrue(SignedIn.texts().toString(), SignedIn.texts().contains("Order not placed"))
        val refused = page.supportFragmentManager.findFragmentByTag("CHECKOUT") as PaymentOptionsFragment
        assertEquals(1, refused.navController!!.currentBackStack.value.count { it.destination.route == "errorView" })
        assertEquals(2, backend.stock("1003"))
        // Back leaves the state screen and the sheet, back to the bag's page, where Reserve starts a new checkout.
        (refused.dialog as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed()
        SignedIn.pass(1000)
        assertEquals(null, page.supportFragmentManager.findFragmentByTag("CHECKOUT"))
        assertTrue(page.binding.btnPositive.isEnabled)
        SignedIn.openCheckout(page, page.binding.btnPositive)
        assertTrue(SignedIn.texts().toString(), "Got it" in SignedIn.texts() && "Order not placed" !in SignedIn.texts())
    }

    @Test fun plusStopsAtStockLeft() {
        // Two per user, but one left once ben has collected the others: + is off.
        repeat(backend.stock("2001")!! - 1) { SignedIn.collect(backend, "ben@example.com", "2001") }
        checkout(main(), "2001")
        assertTrue(plusOff())
    }

    @Test fun tooFewBagsLeftSaysSo() {
        val (page, sheet) = checkout(main(), "2002")
        SignedIn.tap(sheet, "+")
        SignedIn.tap(sheet, "+")
        // Three chosen, then others take all but two.
        repeat(backend.stock("2002")!! - 2) { SignedIn.collect(backend, "ben@example.com", "2002") }
        SignedIn.payBy(sheet, "Card")
        assertTrue(SignedIn.texts().toString(), SignedIn.texts().containsAll(listOf("Not enough bags left", "Fewer bags are left than you chose. Choose fewer and try again.")))
        assertEquals(2, backend.stock("2002"))
        // OK closes the sheet, back to the bag's page, whose Reserve opens a new sheet at one bag, priced for one.
        SignedIn.tap(sheet, "OK")
        assertEquals(null, page.supportFragmentManager.findFragmentByTag("CHECKOUT"))
        assertTrue(page.binding.btnPositive.isEnabled)
        val next = SignedIn.openCheckout(page, page.binding.btnPositive).dialog!!.window!!.decorView
        SignedIn.tap(next, "Got it")
        assertTrue(SignedIn.texts().toString(), SignedIn.texts().any { it.endsWith("4.50") } && "Sold out" !in SignedIn.texts())
        // + stops at the two left.
        SignedIn.tap(next, "+")
        assertTrue(plusOff())
    }

    @Test fun paysWithSavedCard() {
        val (item, sheet) = checkout(main("gus@example.com"), "1001")
        val stock = backend.stock("1001")!!
        // Two saved cards and a new card: the sheet asks to choose, and the picker offers all three.
        SignedIn.tap(sheet, "Choose a payment method")
        assertTrue(SignedIn.texts().toString(), SignedIn.texts().containsAll(listOf("Mastercard 5454", "Visa 1111", "Card")))
        SignedIn.tap(SignedIn.windows().last(), "Visa 1111")
        assertTrue(SignedIn.texts().toString(), "Visa 1111" in SignedIn.texts() && "Mastercard 5454" !in SignedIn.texts())
        SignedIn.tap(sheet, "Pay now")
        assertEquals(stock - 1, backend.stock("1001"))
        assertTrue(item.supportFragmentManager.findFragmentByTag("PaymentFragment") is PaymentFragment)
    }

    @Test fun cancellingPendingPaymentAbortsOrder() {
        val (item, sheet) = checkout(main(), "1001")
        SignedIn.payBy(sheet, "Card")
        assertEquals(4, backend.stock("1001"))
        val payment = item.supportFragmentManager.findFragmentByTag("PaymentFragment") as PaymentFragment
        SignedIn.views(payment.dialog!!.window!!.decorView).filterIsInstance<Button>().first { it.text == "Cancel" }.performClick()
        SignedIn.settle { backend.stock("1001") == 5 }
        assertEquals(5, backend.stock("1001"))
    }

    /** A card payment of two bags left pending: the app started anew from its launcher reopens the bag's page on it, and once it is captured goes on to the purchase's success screen for those bags. */
    @Test fun pendingPaymentResumesOnNextStart() {
        val (_, sheet) = checkout(main("ben@example.com"), "2002")
        SignedIn.tap(sheet, "+")
        SignedIn.payBy(sheet, "Card")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        SignedIn.settle { generateSequence { shadowOf(splash).nextStartedActivity }.firstOrNull { it.component?.className == ItemViewActivity::class.java.name }?.also { next = it } != null }
        val page = Robolectric.buildActivity(ItemViewActivity::class.java, next!!).setup().get().also { pages += it }
        SignedIn.settle { page.supportFragmentManager.findFragmentByTag("PaymentFragment") != null }
        val resumed = page.supportFragmentManager.findFragmentByTag("PaymentFragment") as PaymentFragment
        SignedIn.settle { resumed.paymentViewModel().currentOrderId() != null }
        backend.pay(resumed.paymentViewModel().currentOrderId()!!)
        SignedIn.settle { shadowOf(page).peekNextStartedActivity() != null }
        val success = shadowOf(page).nextStartedActivity
        assertEquals(PostPurchaseActivity::class.java.name, success?.component?.className)
        assertEquals(listOf("2002", "Coffee House", 2, "https://links.example/item/2002/"),
            listOf(success.extras!!.get("ITEM_ID").toString(), success.getStringExtra("STORE_NAME"), success.getIntExtra("QUANTITY", 0), success.getStringExtra("SHARING_URL")))
    }

    @Test fun fakeDoorMethodSaysItFailed() {
        val (item, sheet) = checkout(main("ben@example.com"), "2001")
        val stock = backend.stock("2001")
        SignedIn.tap(sheet, "Choose a payment method")
        SignedIn.tap(SignedIn.windows().last(), "Pay by bank")
        // The method's dialog opens over the sheet; its button closes it, and no order was made.
        val dialog = (item.supportFragmentManager.findFragmentByTag("CHECKOUT") as DialogFragment).childFragmentManager.findFragmentByTag("ape_view") as DialogFragment
        val texts = SignedIn.shownTexts(dialog.dialog!!.window!!.decorView)
        assertTrue(texts.toString(), texts.any { "Pay by bank" in it })
        SignedIn.views(dialog.dialog!!.window!!.decorView).filterIsInstance<Button>().first { it.isShown }.performClick()
        SignedIn.pass(1000)
        assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
        assertEquals(stock, backend.stock("2001"))
    }
}
