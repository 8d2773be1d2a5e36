/*
 * Opens Profile, then Settings, which must be ManageAccountActivity. It scrolls to Log out, clicks
 * it, and then clicks the last clickable Log out node, which is the confirmation. It keeps the
 * intent the settings screen starts and expects it to name LoginActivity. Only after that does it
 * check that the repository reports no login.
 */
package com.app.tgtg.activities.tabprofile.manageaccount

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.settle
import start.SignedIn.signIn

/** Profile -> Settings -> Log out, confirmed: the session's tokens are gone and the login screen opens. */
@RunWith(HostRunner::class)
class LogoutTest : JobTest() {
    @Test fun logOutReturnsToLogin() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        val settings = open(main) as ManageAccountActivity
        settle { shown("Legal") }
        // Several nodes can have a scroll-to-node action, and onLast takes the last one in tree
        // order where a single-node lookup would fail.
        compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText("Log out"))
        // The OnClick semantics action is invoked directly on the Log out text node.
        compose.onNodeWithText("Log out").performSemanticsAction(SemanticsActions.OnClick)
        // settle() runs with no condition between the first click and the search for the
        // confirming node.
        settle()
        // After the first click more than one Log out text can exist. The filter keeps the
        // clickable ones, and onLast picks the last in tree order.
        compose.onAllNodes(hasText("Log out") and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // next; a later call would not see it again.
        settle { shadowOf(settings).nextStartedActivity?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        // The session ends while the login screen opens.
        settle { !settings.viewModel.userRepository.isLoggedIn() }
        assertFalse(settings.viewModel.userRepository.isLoggedIn())
    }
}
