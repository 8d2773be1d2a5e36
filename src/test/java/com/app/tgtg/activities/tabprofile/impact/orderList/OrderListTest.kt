/*
 * Signs in, stores a location, opens the order list through the navigator and checks its empty
 * state. It then reserves two items, pays both orders, resumes the main screen and opens the list
 * again from its alert banner. Each screen gets pass(3000) before its texts are read.
 */
package com.app.tgtg.activities.tabprofile.impact.orderList

import app.data.impact.AppPreferences
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.SignedIn
import start.StandInTest

/** My orders: empty at first (it offers Discover); with two open orders the main screen's banner opens it and it lists both. */
@RunWith(HostRunner::class)
class OrderListTest : StandInTest() {
    @Test fun listsOrders() {
        val home = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup()
        val main = home.get()
        AppPreferences.setLatLng(55.6761, 12.5683)
        AppPreferences.setLocationName("Selected location")
        main.navigator.openOrderList()
        val empty = SignedIn.open(main)
        SignedIn.pass(3000)
        assertTrue(SignedIn.shownTexts(empty.window.decorView).containsAll(listOf("No orders yet", "Discover")))

        SignedIn.reserve(main, "1001")
        SignedIn.reserve(main, "1003")
        backend.pay("o1")
        backend.pay("o2")
        // Pausing and resuming runs the main activity's resume step after the payments and before
        // its banner is clicked.
        home.pause().resume()
        SignedIn.pass(3000)
        main.mainViewBinding!!.alertBanner.performClick()
        // The cast throws unless the banner opens OrderListActivity.
        val list = SignedIn.open(main) as OrderListActivity
        SignedIn.pass(3000)
        // Only membership is checked, so the two items may appear in either order.
        assertTrue(SignedIn.shownTexts(list.window.decorView).containsAll(listOf("Bread bag", "Vegetable box")))
    }
}
