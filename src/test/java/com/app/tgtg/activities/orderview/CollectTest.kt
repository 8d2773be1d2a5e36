package com.app.tgtg.activities.orderview

import android.view.View
import app.data.impact.AppPreferences
import app.di.Navigator
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.SignedIn
import start.StandInTest
import start.SignedIn.pass
import start.SignedIn.tap

/** A user who reserved a bag collects it in the order view: Collect opens the redeem sheet, whose swipe marks it collected and offers its special reward. */
@RunWith(HostRunner::class)
class CollectTest : StandInTest() {
    private fun swipers() = SignedIn.windows().flatMap { SignedIn.views(it) }.filterIsInstance<OrderSwiper>()

    @Test fun collectBag() {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup().get()
        AppPreferences.setLatLng(55.6761, 12.5683)
        AppPreferences.setLocationName("Selected location")
        SignedIn.reserve(main, "1001")
        assertEquals(4, backend.stock("1001"))

        backend.pay("o1")
        Navigator.openOrderViewDefault(main, "o1", null, OrderType.MAGICBAG, null)
        val order = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        pass(3000)
        tap(order.window.decorView, "Collect")
        val swiper = swipers().single()
        swiper.progress = 100
        shadowOf(swiper).onSeekBarChangeListener.onStopTrackingTouch(swiper)
        pass(3000)
        // The backend marked the order collected; the sheet closed once the order came back redeemed, and the special reward it earned is offered.
        assertEquals(OrderState.REDEEMED, order.viewModel.order.value?.state)
        assertTrue(swipers().isEmpty())
        assertTrue(SignedIn.texts().toString(), "A free drink with your next bag" in SignedIn.texts())
    }
}
