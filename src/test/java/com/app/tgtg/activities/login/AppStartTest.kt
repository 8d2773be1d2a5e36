package com.app.tgtg.activities.login

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner

/** The app's start: the launcher loads the start data and sends a signed-out user to sign in. */
@RunWith(HostRunner::class)
class AppStartTest {
    @Test fun signedOutUserIsSentToLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }
}
