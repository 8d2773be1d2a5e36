package com.app.tgtg.activities.main.fragments.manufacturers

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.JobTest
import start.SignedIn

/** Discover shows a manufacturer's item in its own bucket; a tap opens the manufacturer item screen with the item's name, which stays once loaded. */
@RunWith(HostRunner::class)
class ManufacturerItemTest : JobTest() {
    @Test fun discoverOpensManufacturerItem() {
        val main = SignedIn.discover(backend, "anna@example.com", "Granola box")
        val card = SignedIn.views(main.window.decorView).first { it is android.widget.TextView && it.isShown && it.text == "Granola box" }
        generateSequence(card) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val item = SignedIn.open(main) as ManufacturerItemDetailsActivity
        SignedIn.settle { "Granola box" in SignedIn.shownTexts(item.window.decorView) }
        SignedIn.pass(1000) // the item's delayed view tracking runs 0.5 s after the load
        val texts = SignedIn.shownTexts(item.window.decorView)
        assertTrue(texts.toString(), "Granola box" in texts && "Delivery in 2-4 days" in texts)
    }
}
