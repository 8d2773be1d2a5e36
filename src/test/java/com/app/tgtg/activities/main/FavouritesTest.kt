package com.app.tgtg.activities.main

import android.view.View
import android.widget.TextView
import app.data.impact.AppPreferences
import com.app.tgtg.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.SignedIn.settle
import start.SignedIn.shownTexts
import start.SignedIn.signIn
import start.SignedIn.standIn
import start.SignedIn.views
import stubs.backend.StubBackend

/** A signed-in user taps the heart on a Browse card; the Favourites tab then lists that store's bags from the backend, or its flash sales in their row. */
@RunWith(HostRunner::class)
class FavouritesTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() { backend = standIn() }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    /** Signs [email] in, opens Browse around central Copenhagen and taps the heart on the card of [bag]; then opens the Favourites tab. */
    private fun heartOnBrowse(email: String, bag: String): MainActivity {
        val next = signIn(backend, email)
        // The location the location picker saves: central Copenhagen, 5 km.
        AppPreferences.setLatLng(55.6761, 12.5683)
        AppPreferences.setSelectedRadius(5.0)
        AppPreferences.setLocationName("Selected location")

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_browse
        // The list starts below the search bar, tabs and sort row: it is scrolled down until the bag's card shows.
        settle { (bag in shownTexts(main.window.decorView)).also { if (!it) main.findViewById<View>(R.id.browse_list)?.scrollBy(0, 100) } }
        val card = views(main.window.decorView).first { it is TextView && it.isShown && it.text.toString() == bag }
        val row = generateSequence(card) { it.parent as? View }.first { r -> views(r).any { it.id == R.id.favoriteIcon } }
        views(row).first { it.id == R.id.favoriteIcon && it.isShown }.performClick()
        settle()

        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_favorites
        return main
    }

    @Test fun heartOnBrowseCardListsStoreInFavourites() {
        val main = heartOnBrowse("anna@example.com", "Bread bag")
        settle { "Corner Bakery - Centre" in shownTexts(main.window.decorView) }
        val texts = shownTexts(main.window.decorView)
        assertTrue(texts.toString(), "Corner Bakery - Centre" in texts && "Green Grocer - Norrebro" !in texts)
    }

    /** A flash sale's heart: the favourites' flash sales come in their own bucket, which the tab shows as its flash-sale row. */
    @Test fun heartOnFlashSaleShowsItsRow() {
        val main = heartOnBrowse("gus@example.com", "Deli flash box")
        settle { "Deli Corner - Vesterbro" in shownTexts(main.window.decorView) }
        val texts = shownTexts(main.window.decorView)
        assertTrue(texts.toString(), "Flash sales" in texts && "Deli flash box" in texts && "Deli Corner - Vesterbro" in texts)
    }
}
