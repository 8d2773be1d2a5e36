package com.app.tgtg.activities.tabprofile.manageaccount

import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.pass

/** A business user's Profile > Settings > Switch to business mode: the app comes back on the My store tab. */
@RunWith(HostRunner::class)
class BusinessModeTest : JobTest() {
    @Test fun switchingToBusinessModeOpensMyStore() {
        val (main, account) = settingsEntry("erik@example.com", "Switch to business mode")
        assertTrue(account.isFinishing)
        shadowOf(main).receiveResult(account.intent, shadowOf(account).resultCode, null)
        val store = open(main) as MainActivity
        pass(2000)
        assertEquals(R.id.tab_my_store, store.mainViewBinding!!.bottomNavigationBar.selectedItemId)
    }
}
