/*
 * Marks item 1005 as a favourite directly through the app's API service, switches to the
 * favourites tab, and follows the browse-bucket button to the list of the favourites' flash sales.
 * The test passes once that list shows the expected flash box.
 */
package com.app.tgtg.activities.seltaria.favorites

import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.di.MainApplication
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.requests.SetFavoriteRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.pickLocation
import start.SignedIn.settle
import start.SignedIn.shownTexts
import start.SignedIn.signIn
import start.SignedIn.views

/** With Deli Corner a favourite, the Favourites tab shows its flash sales; See all opens the list of the favourites' flash sales. */
@RunWith(HostRunner::class)
class SeltaRiaFavoritesTest : JobTest() {
    @Test fun seeAllListsFavouriteFlashSales() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        pickLocation()
        // Takes the API service from the application's app module, so the favourite is set through
        // the same service the app uses, before the tab is opened.
        val api = ApplicationProvider.getApplicationContext<MainApplication>().appModule.apiServiceProvider.get() as ApiService
        // The result of setFavorite is not checked; a failure shows up only as the item missing
        // from the list.
        runBlocking { api.setFavorite("1005", SetFavoriteRequest(true)) }
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_favorites
        // The button appears only after the tab has loaded, so the test waits for it to be shown
        // before clicking.
        settle { views(main.window.decorView).any { it.id == R.id.btn_browse_bucket && it.isShown } }
        views(main.window.decorView).first { it.id == R.id.btn_browse_bucket }.performClick()
        val list = open(main)
        settle { "Deli flash box" in shownTexts(list.window.decorView) }
        assertTrue(list is SeltaRiaFavoritesListActivity && "Deli flash box" in shownTexts(list.window.decorView))
    }
}
