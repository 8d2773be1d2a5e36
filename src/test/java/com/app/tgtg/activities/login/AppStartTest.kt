/*
 * Checks the first-start path through the launcher screen: the splash routes a signed-out user to
 * the intro, the intro's last page leads to sign-in, and a later splash skips the intro.
 * fromSplash builds a fresh splash for each call and reports which activity it started, so its
 * second call shows the effect of having finished the intro.
 */
package com.app.tgtg.activities.login

import android.os.Looper
import android.view.View
import com.app.tgtg.R
import com.app.tgtg.activities.login.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.SignedIn

/** The app's start: the launcher loads the start data; a first start shows the intro pages, then sign-in; later starts go to sign-in. */
@RunWith(HostRunner::class)
class AppStartTest {
    /**
     * Idles the main looper twenty times with 50 ms pauses, about one second in all, so the
     * splash's start-data load can post its result and start the next screen; gives null if
     * nothing was started in that time.
     */
    private fun fromSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test fun signedOutUserSeesTheIntroOnceThenLogin() {
        assertEquals(OnboardingActivity::class.java.name, fromSplash())
        val intro = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        SignedIn.pass(1000)
        assertTrue(intro.getString(R.string.onboarding_title2) in SignedIn.shownTexts(intro.window.decorView))
        // Three Next taps walk through the intro pages; the onboarding_id button must be shown
        // before it is tapped, so a change in the number of pages fails here.
        repeat(3) { intro.findViewById<View>(R.id.next_button).performClick(); SignedIn.pass(500) }
        intro.findViewById<View>(R.id.onboarding_id).also { assertTrue(it.isShown) }.performClick()
        SignedIn.pass(1000)
        assertEquals(LoginActivity::class.java.name, shadowOf(intro).nextStartedActivity?.component?.className)
        // A second launch, after the intro was finished once, goes straight to sign-in.
        assertEquals(LoginActivity::class.java.name, fromSplash())
    }
}
