package com.app.tgtg.activities.tabmepage.storelogin

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.customview.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.pass
import start.SignedIn.settle
import start.SignedIn.signIn

/** Profile > Settings > Become a store partner: the store sign-up page opens in the web view. */
@RunWith(HostRunner::class)
class BecomeStorePartnerTest : JobTest() {
    @Test fun becomeAStorePartnerOpensTheSignUpPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        pass(3000)
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        val account = open(main)
        settle { shown("Vouchers") }
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Become a store partner"))
        compose.onNodeWithText("Become a store partner").performClick()
        val storeLogin = open(account) as StoreLoginActivity
        val page = { storeLogin.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } }
        settle { page() != null }
        assertEquals("${backend.url}store/signup", page())
    }
}
