package com.app.tgtg.activities.main

import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.di.MainApplication
import com.app.tgtg.model.remote.order.request.CancelOrderRequest
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn

/** A paid bag shows the order banner; once the order is cancelled elsewhere, the main screen's next refresh takes the banner away. */
@RunWith(HostRunner::class)
class OrderBannerTest : JobTest() {
    @Test fun cancelledOrderLeavesTheBanner() {
        val home = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup()
        SignedIn.pickLocation()
        val api = ApplicationProvider.getApplicationContext<MainApplication>().appModule.apiServiceProvider.get() as ApiService
        runBlocking { api.createOrder("1001", CreateOrderRequestV8(1, null)) }
        backend.pay("o1")
        home.pause().resume()
        SignedIn.pass(3000)
        assertTrue(home.get().mainViewBinding!!.alertBanner.isShown)
        runBlocking { api.cancelOrder("o1", CancelOrderRequest()) }
        home.pause().resume()
        SignedIn.pass(3000)
        assertFalse(home.get().mainViewBinding!!.alertBanner.isShown)
    }
}
