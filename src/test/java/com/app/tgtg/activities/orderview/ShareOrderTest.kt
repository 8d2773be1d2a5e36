package com.app.tgtg.activities.orderview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.data.impact.AppPreferences
import app.di.Navigator
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.invitation.InvitationState
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType
import kotlinx.coroutines.runBlocking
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
import start.SignedIn.settle
import start.SignedIn.tap
import start.SignedIn.texts

/** A user shares their bag with a friend from the order view; the friend opens the link, sees the order, takes it (the accept sheet closes) and collects it. */
@RunWith(HostRunner::class)
class ShareOrderTest : StandInTest() {
    @Test fun friendOpensSharedOrder() {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup().get()
        AppPreferences.setLatLng(55.6761, 12.5683)
        AppPreferences.setLocationName("Selected location")
        SignedIn.reserve(main, "1001")
        backend.pay("o1")
        Navigator.openOrderViewDefault(main, "o1", null, OrderType.MAGICBAG, null)
        val owner = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        pass(3000)
        tap(owner.get().window.decorView, "Share with a friend")
        val link = texts().single { it.startsWith("https://links.example/invitation/") }
        tap(owner.get().window.decorView, "Share link")
        val share = shadowOf(owner.get()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link))
        owner.pause().stop().destroy()

        // The friend, signed in on their own phone, opens the link.
        Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "ben@example.com")).setup()
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // The link goes through the splash screen to the order view.
        var screen: org.robolectric.android.controller.ActivityController<out Activity> = Robolectric.buildActivity(Activity::class.java)
        repeat(4) {
            val from = if (it == 0) deepLink else screen.get()
            if (from !is SurpriseBagOrderActivity) {
                settle { shadowOf(from).peekNextStartedActivity() != null }
                val next = shadowOf(from).nextStartedActivity
                screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
            }
        }
        val friend = screen.get() as SurpriseBagOrderActivity
        settle { "Bread bag" in texts() }
        assertTrue(texts().toString(), listOf("You were invited to collect this order", "Corner Bakery - Centre", "Bread bag").all { it in texts() })
        tap(friend.window.decorView, "Accept invitation")
        tap(SignedIn.windows().last(), "Accept invitation")
        assertEquals("o1", friend.viewModel.order.value?.orderId)
        // The accept sheet has closed over the friend's order.
        assertTrue(texts().toString(), "Share with a friend" !in texts() && "Accept invitation" !in texts())
        // The friend collects it: the order is redeemed and the invitation fulfilled.
        tap(friend.window.decorView, "Collect")
        val swiper = SignedIn.windows().flatMap { SignedIn.views(it) }.filterIsInstance<OrderSwiper>().single()
        swiper.progress = 100
        shadowOf(swiper).onSeekBarChangeListener.onStopTrackingTouch(swiper)
        pass(3000)
        assertEquals(OrderState.REDEEMED, friend.viewModel.order.value?.state)
        assertEquals(InvitationState.FULFILLED, runBlocking { SignedIn.api().getInvitationForOrder("o1") }.getOrThrow().state)
        // The order view's countdowns end with it, not in the tests that follow.
        screen.pause().stop().destroy()
    }
}
