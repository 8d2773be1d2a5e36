/*
 * Opens discover on the Nearby bucket, clicks the shown See all button, and waits for the opened
 * screen to list the bucket's title and both of its bags.
 */
package com.app.tgtg.activities.tabdiscover.browsebuckets

import com.app.tgtg.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.JobTest
import start.SignedIn

/** A discover bucket's "See all" opens the bucket's screen with all its bags. */
@RunWith(HostRunner::class)
class BrowseBucketTest : JobTest() {
    @Test fun seeAllListsTheBucket() {
        val main = SignedIn.discover(backend, "anna@example.com", "Nearby")
        SignedIn.views(main.window.decorView).first { it.id == R.id.see_all_button && it.isShown }.performClick()
        val browse = SignedIn.open(main)
        // Waits on the last bag, then reads the texts once for all three checks.
        SignedIn.settle { "Pastry bag" in SignedIn.shownTexts(browse.window.decorView) }
        val texts = SignedIn.shownTexts(browse.window.decorView)
        assertTrue(texts.toString(), "Nearby" in texts && "Bread bag" in texts && "Pastry bag" in texts)
    }
}
