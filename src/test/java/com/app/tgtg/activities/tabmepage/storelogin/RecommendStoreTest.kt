package com.app.tgtg.activities.tabmepage.storelogin

import androidx.compose.ui.test.performClick
import com.app.tgtg.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.settle

/** Profile > Settings > Recommend a store: the store's name and phone go to support as a recommendation. */
@RunWith(HostRunner::class)
class RecommendStoreTest : JobTest() {
    @Test fun recommendingAStoreReachesSupport() {
        val (_, account) = settingsEntry("ben@example.com", "Recommend a store")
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
