package com.app.tgtg.activities.main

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

/** A signed-in user taps the heart on a Browse card; the Favourites tab then lists that store's bags from the backend. */
@RunWith(HostRunner::class)
class FavouritesTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() { backend = standIn() }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    @Test fun heartOnBrowseCardListsStoreInFavourites() {
        val next = signIn(backend, "anna@example.com")
        // The location the location picker saves: central Copenhagen, 5 km.
        AppPreferences.setLatLng(55.6761, 12.5683)
        AppPreferences.setSelectedRadius(5.0)
        AppPreferences.setLocationName("Selected location")

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_browse
        settle { "Bread bag" in shownTexts(main.window.decorView) }
        views(main.window.decorView).first { it.id == R.id.favoriteIcon && it.isShown }.performClick()
        settle()

        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_favorites
        settle { "Corner Bakery - Centre" in shownTexts(main.window.decorView) }
        val texts = shownTexts(main.window.decorView)
        assertTrue(texts.toString(), "Corner Bakery - Centre" in texts && "Green Grocer - Norrebro" !in texts)
    }
}
