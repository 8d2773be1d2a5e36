/*
 * Goes from settings to account details and takes its one AccountDetailsFragment. It clicks that
 * fragment's delete item, opens the privacy action screen and confirms in a popup found among all
 * open windows. It then checks that login is the next screen, that neither the backend nor the
 * token manager still has the user, and that the login screen shows a toast.
 */
package com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction

import android.widget.Button
import androidx.compose.ui.test.performClick
import app.account.details.AccountDetailsFragment
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.settle
import start.SignedIn.views
import start.SignedIn.windows

/** Account details > Delete account > Delete, confirmed: the backend deletes the user, the app signs out and shows the login screen, which says the account is gone. */
@RunWith(HostRunner::class)
class DeleteAccountTest : JobTest() {
    @Test fun deleteAccount() {
        val (_, settings) = settingsEntry("ben@example.com", "Account details")
        val account = open(settings) as AccountDetailsActivity
        // single() fails unless exactly one AccountDetailsFragment is attached.
        val details = account.supportFragmentManager.fragments.filterIsInstance<AccountDetailsFragment>().single()
        // binding is nullable, so it must be set before the !! on the next line.
        settle { details.binding != null }
        details.binding!!.miDeleteAccount.performClick()
        // The peek variant checks for a started screen without taking its intent off the queue.
        settle { shadowOf(account).peekNextStartedActivity() != null }
        val privacy = open(account) as PrivacyActionActivity
        privacy.binding.primaryButton.performClick()
        // The popup button is matched against text read through getString, not a literal, and
        // first throws if no shown button has that text.
        windows().flatMap { views(it) }.filterIsInstance<Button>().first { it.text == privacy.getString(2132018928) }.performClick()
        settle { privacy.isFinishing }
        // The peek variant is used here as well, which leaves the login intent queued.
        assertEquals(LoginActivity::class.java.name, shadowOf(privacy).peekNextStartedActivity().component!!.className)
        // The user still existing on the backend or the token manager still reporting a login
        // either one fails the test.
        assertFalse(backend.hasUser("ben@example.com") || privacy.tokenManager.isLoggedIn())
        open(privacy)
        assertEquals("Your account has been deleted.", ShadowToast.getTextOfLatestToast())
    }
}
