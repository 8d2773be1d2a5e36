/*
 * Opens Become a store partner from the settings and checks that the store login screen's web view
 * loads the backend's store/signup page.
 */
package com.app.tgtg.activities.tabmepage.storelogin

import com.app.tgtg.R
import com.app.tgtg.customview.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.settle

/** Profile > Settings > Become a store partner: the store sign-up page opens in the web view. */
@RunWith(HostRunner::class)
class BecomeStorePartnerTest : JobTest() {
    @Test fun becomeAStorePartnerOpensTheSignUpPage() {
        val (_, account) = settingsEntry("anna@example.com", "Become a store partner")
        val storeLogin = open(account) as StoreLoginActivity
        // Null until the web view exists and has loaded a URL; the settle condition waits past
        // that.
        val page = { storeLogin.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } }
        settle { page() != null }
        assertEquals("${backend.url}store/signup", page())
    }
}
