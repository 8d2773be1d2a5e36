package com.app.tgtg.activities.tabprofile.manageaccount

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.app.tgtg.R
import com.app.tgtg.activities.login.optin.OptInActivity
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

/** After sign-in the newsletter opt-in asks and signs up; then Profile > Settings: FAQ opens the help center, Legal its menu, Payment methods the saved card. */
@RunWith(HostRunner::class)
class AccountMenuScreensTest : JobTest() {
    @Test fun accountMenuScreensShowContent() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        pass(3000)
        val optIn = open(main)
        settle { shown("Get news and offers by email") }
        assertTrue(optIn is OptInActivity && shown("Get news and offers by email"))
        compose.onNodeWithText("Yes, sign me up").performClick()
        settle { optIn.isFinishing }
        assertTrue(optIn.isFinishing)
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        val account = open(main)
        settle { shown("Vouchers") }
        for ((entry, content) in listOf("FAQ" to "Help center", "Legal" to "Privacy settings", "Payment methods" to "Visa 4242")) {
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(entry))
            compose.onNodeWithText(entry).performClick()
            val screen = open(account)
            settle { shown(content) }
            assertTrue(entry, shown(content))
            screen.finish()
        }
    }
}
