/*
 * Builds DonationActivity directly from an intent carrying an ItemId extra, once a signed-in
 * MainActivity is up. It waits until the store title shows, then checks both the title and the
 * item's description.
 */
package com.app.tgtg.activities.donations

import android.content.Intent
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.ItemId
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn.settle
import start.SignedIn.shownTexts
import start.SignedIn.signIn

/** The donation screen as the app opens it for an item id (a resumed donation payment): the item's store and description. */
@RunWith(HostRunner::class)
class DonationTest : JobTest() {
    @Test fun donationShowsItem() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        // The extra is the ItemId wrapper under the key "itemId", the same form DonatePurchaseTest
        // uses.
        val intent = Intent(main, DonationActivity::class.java).putExtra("itemId", ItemId("1001"))
        val donation = Robolectric.buildActivity(DonationActivity::class.java, intent).setup().get()
        settle { "Corner Bakery - Centre" in shownTexts(donation.window.decorView) }
        val texts = shownTexts(donation.window.decorView)
        assertTrue(texts.toString(), "Corner Bakery - Centre" in texts && "Bread and buns baked today." in texts)
    }
}
