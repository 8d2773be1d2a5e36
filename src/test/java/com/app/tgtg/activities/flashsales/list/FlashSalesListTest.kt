package com.app.tgtg.activities.flashsales.list

import app.di.Navigator
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.SignedIn
import start.SignedIn.open
import start.SignedIn.settle
import start.SignedIn.shownTexts
import start.SignedIn.signIn
import start.SignedIn.standIn
import start.SignedIn.views
import stubs.backend.StubBackend

/** A store page's flash-sale header (the store opened from no bucket: a link, an order, a bag's address) lists the store's flash sales. */
@RunWith(HostRunner::class)
class FlashSalesListTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() { backend = standIn() }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    @Test fun headerListsFlashSales() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        SignedIn.pickLocation()
        Navigator.openStoreView(main, "104", null, true) // as a link, an order or a bag's address opens it: no bucket
        val store = open(main)
        settle { views(store.window.decorView).any { it.id == R.id.bucket_header && it.isShown } }
        views(store.window.decorView).first { it.id == R.id.bucket_header }.performClick()
        val list = open(store)
        settle { "Deli flash box" in shownTexts(list.window.decorView) }
        val texts = shownTexts(list.window.decorView)
        assertTrue(texts.toString(), "Deli flash box" in texts && "Bread bag" !in texts)
    }
}
