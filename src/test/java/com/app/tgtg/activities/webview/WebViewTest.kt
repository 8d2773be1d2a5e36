/*
 * Opens Invite friends as from Discover, clicks referralCodeCopyBtn, and expects the next screen
 * to be WebViewActivity. It then compares the URL that screen's web view last loaded with the
 * referral terms address.
 */
package com.app.tgtg.activities.webview

import android.content.Intent
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.userreferral.InviteFriendsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.pass
import start.SignedIn.signIn

/** Invite friends' terms button opens the referral terms from the app settings in the app's web page screen. */
@RunWith(HostRunner::class)
class WebViewTest : JobTest() {
    @Test fun referralTermsPageLoads() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        val intent = Intent(main, InviteFriendsActivity::class.java).putExtra("openedFrom", "Discover")
        val invite = Robolectric.buildActivity(InviteFriendsActivity::class.java, intent).setup().get()
        pass(3000)
        // referralCodeCopyBtn is the control clicked here, and the cast below throws unless it
        // opens WebViewActivity.
        invite.binding.referralCodeCopyBtn.performClick()
        val page = open(invite) as WebViewActivity
        pass(1000)
        // The expected URL is on loopback and ends with webview=1. pass(1000) before this gives
        // the web view time to load it.
        assertEquals("http://127.0.0.1/terms/referral?webview=1", shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
