package com.app.tgtg.activities.login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import android.widget.CheckBox
import app.databinding.FragmentOnboardingBinding
import app.databinding.ScreenBinding
import app.databinding.btnFacebook
import app.databinding.btnGoogle
import app.databinding.fifthView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import com.app.tgtg.activities.main.MainActivity
import com.facebook.AccessToken
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.GoogleApiAvailabilityLight
import kotlinx.coroutines.runBlocking
import login.terms.TermsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    /** Taps the landing's [button], accepts the cookies and ticks the terms sheet (Germany): gives the landing and the sheet. */
    private fun termsSheet(button: (ScreenBinding) -> View): Pair<LoginActivity, FragmentOnboardingBinding> {
        AccessToken.setCurrentAccessToken(null) // the phone is signed out of Facebook
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        button(login.binding).performClick()
        SignedIn.pass(1000)
        val cookies = login.supportFragmentManager.findFragmentByTag("Cookies Fragment") as DialogFragment
        (cookies.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SignedIn.pass(1000)
        val terms = (login.supportFragmentManager.findFragmentByTag("TERMS") as TermsFragment).binding!!
        SignedIn.settle { terms.termsConsent.country != null }
        assertEquals(false, terms.btnContinue.isEnabled)
        (terms.termsConsent.getChildAt(0) as CheckBox).performClick()
        return login to terms
    }

    /** Facebook's login screen, which the app started, answers with [token] (none: an error; null: the user cancelled). */
    private fun facebookAnswers(login: LoginActivity, token: String?) {
        val started = shadowOf(login).nextStartedActivityForResult.intent
        val request = started.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        val result = if (token == "") LoginClient.Result.createErrorResult(request, "Facebook is down", null)
            else LoginClient.Result.createTokenResult(request, AccessToken(token ?: "-", request.applicationId, "fb1", request.permissions, null, null, null, null, null, null))
        shadowOf(login).receiveResult(started, if (token == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", result))
        SignedIn.pass(1000)
    }

    /** Whether [login] goes on to the main screen. */
    private fun opensMain(login: LoginActivity): Boolean {
        val started = ArrayList<String?>()
        SignedIn.settle { generateSequence { shadowOf(login).nextStartedActivity }.forEach { started += it.component?.className }; MainActivity::class.java.name in started }
        return MainActivity::class.java.name in started
    }

    private fun user() = runBlocking { SignedIn.api().getStartupInfo() }.getOrThrow().user!!

    @Test fun continueHandsOverToFacebook() {
        val (login, terms) = termsSheet { it.btnFacebook }
        terms.btnContinue.performClick()
        SignedIn.pass(1000)
        assertEquals("com.facebook.FacebookActivity", shadowOf(login).nextStartedActivity?.component?.className)
        assertFalse(terms.btnFacebookLogin.isShown)
    }

    @Test fun facebookAccountSignsUpInTheChosenCountry() {
        val (login, terms) = termsSheet { it.btnFacebook }
        terms.btnContinue.performClick()
        SignedIn.pass(1000)
        facebookAnswers(login, "fb-token-1")
        assertTrue(opensMain(login))
        assertEquals("DE", user().country)
    }

    @Test fun googleAccountSignsUpThenSignsInAgain() {
        // Play services and the Play Store as a phone has them, signed with the key Play services' library trusts first.
        val keys = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }.get(null) as Array<*>
        val key = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf").apply { isAccessible = true }.invoke(keys[0]) as ByteArray
        for (name in listOf("com.google.android.gms", "com.android.vending")) shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = name; versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE; signatures = arrayOf(Signature(key))
            applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
        })
        val account = GoogleSignInAccount.zaa("g1", "google-id-token-1", null, null, null, null, null, 0L, "g1", emptySet<com.google.android.gms.common.api.Scope>())
        val users = (1..2).map {
            val (login, terms) = termsSheet { it.btnGoogle }
            terms.btnContinue.performClick()
            SignedIn.pass(1000)
            shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
            assertTrue(opensMain(login))
            user().userId
        }
        assertEquals(users[0], users[1])
    }

    @Test fun cancelResetsTheSheetAndFailureSaysSo() {
        val (login, terms) = termsSheet { it.btnFacebook }
        terms.btnContinue.performClick()
        SignedIn.pass(1000)
        facebookAnswers(login, null)
        assertTrue(terms.btnContinue.isEnabled)
        assertFalse(terms.loading.isShown)
        terms.btnContinue.performClick()
        SignedIn.pass(1000)
        facebookAnswers(login, "")
        assertEquals("Could not log in. Please try again.", ShadowToast.getTextOfLatestToast())
        assertNull(login.supportFragmentManager.findFragmentByTag("TERMS"))
    }

    @Test fun sevenTapsOpenTheServerPickerWhereConfirmAppliesTheChoiceAndCloses() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        repeat(7) { login.binding.fifthView.performClick() }
        SignedIn.settle { shown("Stand-in") }
        val top = listOf("The Magic Box", "Stand-in", "Confirm").map { compose.onNodeWithText(it).getBoundsInRoot() }
        assertTrue(top[0].bottom <= top[1].top && top[1].bottom <= top[2].top)
        compose.onNode(isSelectable()).performClick()
        compose.onNodeWithText("Confirm").performClick()
        SignedIn.pass(1000)
        assertEquals("Welcome to Stand-in", ShadowToast.getTextOfLatestToast())
        assertNull(login.supportFragmentManager.findFragmentByTag("ServerSelector"))
    }
}
