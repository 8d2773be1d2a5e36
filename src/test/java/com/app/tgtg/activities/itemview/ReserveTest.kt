package com.app.tgtg.activities.itemview

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import app.data.impact.AppPreferences
import app.di.Navigator
import app.payment.PaymentFragment
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import start.HostRunner
import start.SignedIn
import start.SignedIn.pass
import start.SignedIn.standIn
import start.SignedIn.tap
import stubs.backend.StubBackend

/**
 * A signed-in user opens a bag, accepts the allergens note and pays: the order is made and the stock goes down;
 * cancelling it in the order view gives the bag back.
 */
@RunWith(HostRunner::class)
class ReserveTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() { backend = standIn() }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    private fun settle(done: () -> Boolean) {
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(100) }
    }

    private fun nodes(v: View): List<SemanticsNode> = when (v) {
        is RootForTest -> v.semanticsOwner.getAllSemanticsNodes(false)
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun sheet(activity: ItemViewActivity) =
        (activity.supportFragmentManager.findFragmentByTag("CHECKOUT") as DialogFragment).dialog!!.window!!.decorView

    /** The window shown last (a dialog over the screen). */
    private fun topWindow(): View {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>).last() as View
    }

    private fun shows(window: View, text: String) =
        nodes(window).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    @Test fun reserveBag() {
        val home = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup()
        val main = home.get()
        // The location the user picked (the location picker stores it so).
        AppPreferences.setLatLng(55.6761, 12.5683)
        AppPreferences.setLocationName("Selected location")
        val item = SignedIn.openItem(main, "1001")
        assertEquals("Reserve", item.binding.btnPositive.text.toString())

        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        item.binding.btnPositive.performClick()
        pass(4000)
        tap(sheet(item), "Got it")
        SignedIn.payBy(sheet(item), "Card")
        // The order is made and holds a bag; its payment stops unpaid at the billing stand-in.
        assertEquals(4, backend.stock("1001"))
        assertTrue(item.supportFragmentManager.findFragmentByTag("PaymentFragment") is PaymentFragment)

        // Once paid ("o1": the stand-in's first order), the main screen's order banner is up and opens the order.
        backend.pay("o1")
        home.pause().resume()
        pass(3000)
        assertTrue(main.mainViewBinding!!.alertBanner.isShown)
        main.mainViewBinding!!.alertBanner.performClick()
        val order = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        pass(3000)
        assertTrue(shows(order.window.decorView, "Bread bag"))
        tap(order.window.decorView, "Cancel order")
        tap(topWindow(), "Cancel order")
        assertEquals(5, backend.stock("1001"))
    }

    @Test fun soldOutBagShowsItsState() {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup().get()
        SignedIn.pickLocation()
        Navigator.openItemView(hostActivity = main, itemId = "1002", enterFrom = "BROWSE", openedFrom = "Screen_Browse_List")
        val item = SignedIn.open(main) as ItemViewActivity
        settle { item.viewModel.item.value != null }
        pass(1000)
        // The sold-out bag (none left) shows, its loading overlay gone.
        assertEquals("Pastry bag", item.viewModel.item.value?.information?.name)
        assertEquals(View.GONE, item.binding.loadingView.visibility)
    }
}
