/*
 * Drives the landing screen under a German locale against the backend JobTest supplies. Each
 * sign-in test opens the terms sheet through SignedIn.termsSheet, presses Continue, answers the
 * provider and reads the resulting user back with user(). Facebook is answered through
 * SignedIn.facebookAnswers with a token, with null for a cancel or an empty string for a failure;
 * Google is answered as an activity result. Two more tests recreate the activity while the cookies
 * notice is open and open the server picker behind seven taps.
 */
package com.app.tgtg.activities.login

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import app.databinding.btnFacebook
import app.databinding.btnGoogle
import app.databinding.fifthView
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.GoogleApiAvailabilityLight
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.HostRunner
import start.JobTest
import start.SignedIn

/** The landing screen: Facebook and Google through the cookies notice and the terms sheet, and the server picker. */
@RunWith(HostRunner::class)
@Config(qualifiers = "de-rDE")
class LandingTest : JobTest() {
    /**
     * Reads the signed-in user from the backend's startup info; getOrThrow fails the test if the
     * call failed, and the !! fails it if no user came back.
     */
    private fun user() = runBlocking { SignedIn.api().getStartupInfo() }.getOrThrow().user!!

    @Test fun continueHandsOverToFacebook() {
        val (login, terms) = SignedIn.termsSheet { it.btnFacebook }
        terms.btnContinue.performClick()
        SignedIn.pass(1000)
        assertEquals("com.facebook.FacebookActivity", shadowOf(login).nextStartedActivity?.component?.className)
        // Once the hand-over starts, the sheet's own Facebook login button is no longer shown.
        assertFalse(terms.btnFacebookLogin.isShown)
    }

    @Test fun facebookAccountSignsUpInTheChosenCountry() {
        val (login, terms) = SignedIn.termsSheet { it.btnFacebook }
        terms.btnContinue.performClick()
        SignedIn.pass(1000)
        SignedIn.facebookAnswers(login, "fb-token-1")
        assertNotNull(SignedIn.mainFrom(login))
        // The new user, not a seed user: no email address yet, in the sheet's country.
        assertEquals(null to "DE", user().let { it.email to it.country })
    }

    @Test fun googleAccountSignsUpThenSignsInAgain() {
        // Play services and the Play Store as a phone has them, signed with the key Play services' library trusts first.
        val keys = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }.get(null) as Array<*>
        val key = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf").apply { isAccessible = true }.invoke(keys[0]) as ByteArray
        // Both packages get the version code constant the client library carries, so the installed
        // version meets what the library requires, and each is enabled.
        for (name in listOf("com.google.android.gms", "com.android.vending")) shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = name; versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE; signatures = arrayOf(Signature(key))
            applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
        })
        // The same account value answers both rounds, so the second round signs in the user the
        // first one created; the test then compares the two userIds.
        val account = GoogleSignInAccount.zaa("g1", "google-id-token-1", null, null, null, null, null, 0L, "g1", emptySet<com.google.android.gms.common.api.Scope>())
        val users = (1..2).map {
            val (login, terms) = SignedIn.termsSheet { it.btnGoogle }
            terms.btnContinue.performClick()
            SignedIn.pass(1000)
            // The Google request is the activity the login screen started for a result; answering
            // it with RESULT_OK and the account under the googleSignInAccount extra completes the
            // sign-in.
            shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
            assertNotNull(SignedIn.mainFrom(login))
            user().userId
        }
        assertEquals(users[0], users[1])
    }

    @Test fun cancelResetsTheSheetAndFailureSaysSo() {
        val (login, terms) = SignedIn.termsSheet { it.btnFacebook }
        terms.btnContinue.performClick()
        SignedIn.pass(1000)
        // A null token stands for a cancelled login: the sheet stays, with Continue enabled again
        // and its loading view hidden, so the user can retry.
        SignedIn.facebookAnswers(login, null)
        assertTrue(terms.btnContinue.isEnabled)
        assertFalse(terms.loading.isShown)
        terms.btnContinue.performClick()
        SignedIn.pass(1000)
        // An empty token is a failure: a toast says so and the TERMS sheet is removed.
        SignedIn.facebookAnswers(login, "")
        assertEquals("Could not log in. Please try again.", ShadowToast.getTextOfLatestToast())
        assertNull(login.supportFragmentManager.findFragmentByTag("TERMS"))
    }

    @Test fun cookiesNoticeRecreatedWithoutItsStepClosesSoTheMethodIsPickedAgain() {
        val landing = Robolectric.buildActivity(LoginActivity::class.java).setup()
        landing.get().binding.btnFacebook.performClick()
        SignedIn.pass(1000)
        // recreate destroys and rebuilds the activity while the cookies notice is open; the
        // rebuilt screen must not bring the notice back.
        val login = landing.recreate().get()
        SignedIn.pass(1000)
        assertNull(login.supportFragmentManager.findFragmentByTag("Cookies Fragment"))
    }

    @Test fun sevenTapsOpenTheServerPickerWhereConfirmAppliesTheChoiceAndCloses() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        repeat(7) { login.binding.fifthView.performClick() }
        SignedIn.settle { shown("Stand-in") }
        val top = listOf("The Magic Box", "Stand-in", "Confirm").map { compose.onNodeWithText(it).getBoundsInRoot() }
        assertTrue(top[0].bottom <= top[1].top && top[1].bottom <= top[2].top)
        // onNode expects exactly one matching node, so the picker must offer a single selectable
        // choice here.
        compose.onNode(isSelectable()).performClick()
        compose.onNodeWithText("Confirm").performClick()
        SignedIn.pass(1000)
        assertEquals("Welcome to Stand-in", ShadowToast.getTextOfLatestToast())
        // Confirm shows the welcome toast for the chosen server and removes the ServerSelector
        // fragment.
        assertNull(login.supportFragmentManager.findFragmentByTag("ServerSelector"))
    }
}
