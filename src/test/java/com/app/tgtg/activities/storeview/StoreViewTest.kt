/*
 * Unlike the other tests, this class has no base test class: its companion starts one backend
 * before all tests and stops it after them, so both tests share that backend's state. One test
 * opens bag 1001 and taps its address row to reach the store page, checking the name, the address
 * and the store's bags. The other checks the bag page's modules and that a nearby-stores row
 * starts an activity for item 1005.
 */
package com.app.tgtg.activities.storeview

import app.data.impact.AppPreferences
import com.app.tgtg.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.SignedIn.open
import start.SignedIn.openItem
import start.SignedIn.pickLocation
import start.SignedIn.settle
import start.SignedIn.shownTexts
import start.SignedIn.signIn
import start.SignedIn.standIn
import stubs.backend.StubBackend

/** A store's page, as a bag's address row opens it: the backend's store with its name and address. */
@RunWith(HostRunner::class)
class StoreViewTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() { backend = standIn() }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    @Test fun storePageShowsStore() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        // Sets the coordinates and the location name directly instead of calling pickLocation.
        AppPreferences.setLatLng(55.6771, 12.5697)
        AppPreferences.setLocationName("Selected location")
        val item = openItem(main, "1001")
        item.binding.itemAddress.performClick()
        val store = open(item)
        settle { "Corner Bakery" in shownTexts(store.window.decorView) }
        val texts = shownTexts(store.window.decorView)
        // The address is matched with contains, so it may be part of a longer text.
        assertTrue(texts.toString(), "Corner Bakery" in texts && texts.any { "Vestergade 1" in it })
        // The store's bags are waited for separately from its header.
        settle { "Bread bag" in shownTexts(store.window.decorView) }
        assertTrue(shownTexts(store.window.decorView).toString(), "Pastry bag" in shownTexts(store.window.decorView))
    }

    /** The bag page's modules: its description, packaging, rating and the stores nearby, whose row opens their bag. */
    @Test fun bagPageShowsItsModules() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        pickLocation()
        val item = openItem(main, "1001")
        settle { "Deli Corner - Vesterbro" in shownTexts(item.window.decorView) }
        val texts = shownTexts(item.window.decorView)
        assertTrue(texts.toString(), listOf("Bread and buns baked today.", "Bring your own container.", "4.7 out of 5, from 3 ratings", "Deli Corner - Vesterbro").all { it in texts })
        // getChildAt(0) returns null if the list has no rows, which would fail here with a null
        // pointer error.
        item.binding.itemNearbyStores.binding.recyclerView.getChildAt(0).performClick()
        assertTrue(shadowOf(item).nextStartedActivity.extras!!.get("item_id").toString().contains("1005"))
    }
}
