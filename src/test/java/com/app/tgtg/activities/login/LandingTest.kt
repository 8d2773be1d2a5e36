package com.app.tgtg.activities.login

import android.content.DialogInterface
import android.widget.CheckBox
import app.databinding.btnFacebook
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import login.terms.TermsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.HostRunner
import start.JobTest
import start.SignedIn

/** Facebook from the landing screen: the cookies notice, the terms sheet, then Facebook's own login. */
@RunWith(HostRunner::class)
@Config(qualifiers = "de-rDE")
class FacebookLoginTest : JobTest() {
    @Test fun continueHandsOverToFacebook() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.btnFacebook.performClick()
        SignedIn.pass(1000)
        val cookies = login.supportFragmentManager.findFragmentByTag("Cookies Fragment") as DialogFragment
        (cookies.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SignedIn.pass(1000)
        val terms = (login.supportFragmentManager.findFragmentByTag("TERMS") as TermsFragment).binding!!
        SignedIn.settle { terms.termsConsent.country != null }
        assertEquals(false, terms.btnContinue.isEnabled)
        (terms.termsConsent.getChildAt(0) as CheckBox).performClick()
        terms.btnContinue.performClick()
        SignedIn.pass(1000)
        assertEquals("com.facebook.FacebookActivity", shadowOf(login).nextStartedActivity?.component?.className)
    }
}
