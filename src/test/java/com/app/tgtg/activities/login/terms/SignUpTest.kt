package com.app.tgtg.activities.login.terms

import android.widget.CheckBox
import com.app.tgtg.activities.login.email.EmailAccessActivity
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.HostRunner
import start.SignedIn.settle
import start.SignedIn.standIn
import stubs.backend.StubBackend

/** A new address goes to the terms screen; accepting them there signs up and leads on to the code screen. */
@RunWith(HostRunner::class)
@Config(qualifiers = "de-rDE")
class SignUpTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() { backend = standIn() }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    @Test fun newAddressSignsUpThroughTheTerms() {
        val email = Robolectric.buildActivity(EmailAccessActivity::class.java).setup().get()
        email.binding!!.checkbox.performClick()
        email.binding!!.emailInput.setText("new.user@example.com")
        email.binding!!.btnSignup.performClick()
        var termsIntent: android.content.Intent? = null
        settle { shadowOf(email).nextStartedActivity?.also { termsIntent = it } != null }
        assertEquals(TermsAccessActivity::class.java.name, termsIntent?.component?.className)

        val terms = Robolectric.buildActivity(TermsAccessActivity::class.java, termsIntent).setup().get()
        val screen = terms.binding!!
        // The device's country (Germany) is one the app serves, so it is chosen and its terms shown.
        settle { terms.termsCache != null }
        assertEquals("DE", terms.viewModel.country?.iso)
        // Sign up stays off until the terms are accepted.
        assertEquals(false, screen.btnSignup.isEnabled)
        (screen.termsConsentView.getChildAt(0) as CheckBox).performClick()
        assertEquals(true, screen.btnSignup.isEnabled)
        screen.btnSignup.performClick()
        var next: android.content.Intent? = null
        settle { shadowOf(terms).nextStartedActivity?.also { next = it } != null }
        assertEquals(EmailCodeAccessActivity::class.java.name, next?.component?.className)
        assertNotNull(backend.lastPin("new.user@example.com"))
    }
}
