/*
 * Covers links opened from outside the app. The follow helper signs a user in, picks a location
 * and checks that the package manager routes a browsable VIEW intent to DeepLinkActivity. It then
 * walks the chain of started activities (link, splash, target), building each one from the intent
 * the previous one queued. Each test casts the result to the screen it expects and checks its
 * texts. The signed-out case walks the chain by hand, expecting LoginActivity first. One backend
 * serves the whole class, started before all tests and stopped after them.
 */
package com.app.tgtg.activities.deeplink

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabprofile.userreferral.InviteFriendsActivity
import android.net.Uri
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.SignedIn.click
import start.SignedIn.open
import start.SignedIn.pickLocation
import start.SignedIn.settle
import start.SignedIn.shownTexts
import start.SignedIn.signIn
import start.SignedIn.standIn
import start.SignedIn.texts
import stubs.backend.StubBackend

/** Links into the app: a shared item opens the item (after sign-in for a signed-out user), an unlock link the hidden stores with its code, a referral Invite friends with the user's code, an unknown invitation the order screen, which says it is unavailable. */
@RunWith(HostRunner::class)
class DeepLinkTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() { backend = standIn() }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    /** Signs [email] in and opens [url] as a browser hands it to the app: the screen the splash screen then starts. */
    private fun follow(url: String, email: String = "anna@example.com"): Activity {
        Robolectric.buildActivity(MainActivity::class.java, signIn(backend, email)).setup()
        pickLocation()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity gives null when no activity matches, and the !! turns that into a
        // failure here.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, 0)!!.activityInfo.name
        assertEquals(DeepLinkActivity::class.java.name, target)
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, view).setup().get()
        // Each settle waits until the activity has queued a start. open then builds that next
        // activity, which fixes the order link, splash, target.
        settle { shadowOf(link).peekNextStartedActivity() != null }
        val splash = open(link)
        settle { shadowOf(splash).peekNextStartedActivity() != null }
        return open(splash)
    }

    @Test fun itemLinkOpensItem() {
        // The item id 1001 is in the link's path. settle waits for the positive button to show
        // before the texts are read.
        val item = follow("https://links.example/item/1001/") as ItemViewActivity
        settle { item.binding.btnPositive.isShown }
        val texts = shownTexts(item.window.decorView)
        assertTrue(texts.toString(), "Bread bag" in texts && "Corner Bakery" in texts && "Reserve" in texts)
    }

    @Test fun linkOpenedSignedOutOpensAfterSignIn() {
        // A returning user: the intro pages were seen on an earlier start.
        app.data.impact.PreferenceMigrator.appsettings.edit().putBoolean("onboardingCompleted", true).apply()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/item/1001/"))
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, view).setup().get()
        settle { shadowOf(link).peekNextStartedActivity() != null }
        val splash = open(link)
        settle { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        pickLocation()
        // This second splash gets the sign-in intent and must still open the item the earlier link
        // asked for, so the link has to survive the sign-in.
        val next = Robolectric.buildActivity(SplashActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        settle { shadowOf(next).peekNextStartedActivity() != null }
        val item = open(next) as ItemViewActivity
        settle { item.binding.btnPositive.isShown }
        assertTrue("Bread bag" in shownTexts(item.window.decorView))
    }

    @Test fun unlockLinkOpensHiddenStoresWithItsCode() {
        val hidden = follow("https://links.example/unlock/hidden/sushi1") as HiddenStoresActivity
        settle()
        // The code from the link's last path segment is prefilled in the search input. Clicking
        // unlock must then show the store it unlocks.
        assertEquals("sushi1", (hidden.binding.searchInput as EditText).text.toString())
        (hidden.binding.btnUnlockStore as Button).performClick()
        settle { "Sushi Bar" in shownTexts(hidden.window.decorView).joinToString() }
        assertTrue(shownTexts(hidden.window.decorView).toString(), "Sushi Bar" in shownTexts(hidden.window.decorView).joinToString())
    }

    @Test fun referralLinkOpensInviteFriendsWithTheCode() {
        // Signs in as a different user, whose referral code the Invite friends screen must show.
        val invite = follow("https://links.example/me/referral", "fia@example.com") as InviteFriendsActivity
        settle { "FIA-FRIEND" in shownTexts(invite.window.decorView) }
        assertTrue(shownTexts(invite.window.decorView).toString(), "FIA-FRIEND" in shownTexts(invite.window.decorView))
    }

    @Test fun unknownInvitationLinkSaysSo() {
        val order = follow("https://links.example/invitation/no-such-id") as SurpriseBagOrderActivity
        settle { "This invitation is no longer available." in texts() }
        // The screen stays open while it shows the unavailable message and finishes only when
        // Close is clicked.
        assertFalse(order.isFinishing)
        click("Close")
        assertTrue(order.isFinishing)
    }
}
