package com.app.tgtg.activities.tabprofile.manageaccount

import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import app.webview.WebViewFragment
import businessprofile.BusinessProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn.pass

/** A business user's Profile > Settings > Switch to business mode: the main screen comes back on its My store tab with the store's page, and the store profile's switch returns to personal mode. */
@RunWith(HostRunner::class)
class BusinessModeTest : JobTest() {
    @Test fun switchingToBusinessModeOpensMyStoreAndBack() {
        val (main, account) = settingsEntry("erik@example.com", "Switch to business mode")
        assertTrue(account.isFinishing)
        shadowOf(main).receiveResult(account.intent, shadowOf(account).resultCode, null)
        pass(2000)
        val bar = main.mainViewBinding!!.bottomNavigationBar
        assertEquals(R.id.tab_my_store, bar.selectedItemId)
        assertNull(bar.menu.findItem(R.id.tab_favorites))
        // The My store tab's web view loads the store's page that the user settings name.
        val web = main.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().binding!!.webView
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith(backend.url + "mystore/"))
        // Back to personal mode from the store profile tab: the personal tabs return.
        bar.selectedItemId = R.id.tab_profile
        pass(1000)
        main.supportFragmentManager.fragments.filterIsInstance<BusinessProfileFragment>().single().binding.switchMode.performClick()
        pass(1000)
        assertNotNull(bar.menu.findItem(R.id.tab_favorites))
    }
}
