/*
 * Holds two tests. Each signs in through MainActivity, builds InviteFriendsActivity straight from
 * an intent, passes 3000 for loading, and then reads the shown texts. The first passes openedFrom
 * set to Discover and checks the title with no Retry. The second adds no extra, checks the
 * voucher's currency text and code, clicks Share, and unwraps the shared intent.
 */
package com.app.tgtg.activities.tabprofile.userreferral

import android.content.Intent
import android.widget.Button
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn.pass
import start.SignedIn.shownTexts
import start.SignedIn.signIn
import start.SignedIn.views

/** Invite friends as Discover opens it: the screen loads the account page from the backend and shows the invite, no error. */
@RunWith(HostRunner::class)
class InviteFriendsTest : JobTest() {
    @Test fun inviteFriendsLoads() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        // Apart from signing in, main serves here only as the intent's context.
        val intent = Intent(main, InviteFriendsActivity::class.java).putExtra("openedFrom", "Discover")
        val invite = Robolectric.buildActivity(InviteFriendsActivity::class.java, intent).setup().get()
        pass(3000)
        val texts = shownTexts(invite.window.decorView)
        // Retry being absent is the test's sign that the account page loaded without an error.
        assertTrue(texts.toString(), "Invite friends" in texts && "Retry" !in texts)
    }

    /** A user with a referral sees its voucher's amount currency and shares its code with Share. */
    @Test fun referralVoucherSharesItsCode() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "fia@example.com")).setup().get()
        val invite = Robolectric.buildActivity(InviteFriendsActivity::class.java, Intent(main, InviteFriendsActivity::class.java)).setup().get()
        pass(3000)
        val texts = shownTexts(invite.window.decorView)
        assertTrue(texts.toString(), "Amount in DKK" in texts && "FIA-FRIEND" in texts)
        // single fails unless exactly one visible button reads Share.
        views(invite.window.decorView).single { it is Button && it.isShown && it.text.toString() == "Share" }.performClick()
        // The started intent carries the share intent in EXTRA_INTENT. If that extra is missing,
        // the !! fails the test.
        val share = shadowOf(invite).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("FIA-FRIEND"))
    }
}
