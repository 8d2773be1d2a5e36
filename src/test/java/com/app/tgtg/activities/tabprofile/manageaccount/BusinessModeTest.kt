package com.app.tgtg.activities.tabprofile.manageaccount

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** A business user's Profile > Settings > Switch to business mode: the app comes back on the My store tab. */
@RunWith(HostRunner::class)
class BusinessModeTest : JobTest() {
    @Test fun switchingToBusinessModeOpensMyStore() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "erik@example.com")).setup().get()
        pass(3000)
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        val account = open(main)
        settle { shown("Vouchers") }
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Switch to business mode"))
        compose.onNodeWithText("Switch to business mode").performClick()
        assertTrue(account.isFinishing)
        shadowOf(main).receiveResult(account.intent, shadowOf(account).resultCode, null)
        val store = open(main) as MainActivity
        pass(2000)
        assertEquals(R.id.tab_my_store, store.mainViewBinding!!.bottomNavigationBar.selectedItemId)
    }
}
