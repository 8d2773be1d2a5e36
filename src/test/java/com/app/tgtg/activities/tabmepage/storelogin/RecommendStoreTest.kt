package com.app.tgtg.activities.tabmepage.storelogin

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.pass
import start.SignedIn.settle
import start.SignedIn.signIn

/** Profile > Settings > Recommend a store: the store's name and phone go to support as a recommendation. */
@RunWith(HostRunner::class)
class RecommendStoreTest : JobTest() {
    @Test fun recommendingAStoreReachesSupport() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "ben@example.com")).setup().get()
        pass(3000)
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        val account = open(main)
        settle { shown("Vouchers") }
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Recommend a store"))
        compose.onNodeWithText("Recommend a store").performClick()
        val storeLogin = open(account) as StoreLoginActivity
        settle { storeLogin.findViewById<android.view.View>(R.id.storeName) != null }
        storeLogin.findViewById<com.app.tgtg.customview.InputFieldView>(R.id.storeName).input.setText("Bakery Nord")
        storeLogin.findViewById<com.app.tgtg.customview.InputFieldView>(R.id.phone).input.setText("32123456")
        storeLogin.findViewById<android.view.View>(R.id.button).performClick()
        settle { backend.supportRequests("ben@example.com").isNotEmpty() }
        val sent = backend.supportRequests("ben@example.com").single().toString()
        assertTrue(sent, "Bakery Nord" in sent && "+4532123456" in sent && "\"is_recommendation\":true" in sent)
    }
}
