package com.app.tgtg.activities.tabmepage.settings.notificationsettings

import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.settle
import start.SignedIn.signIn

/** The user turns news and offers off in the notification settings and saves; the screen shows it off when opened again. */
@RunWith(HostRunner::class)
class NotificationSettingsTest : JobTest() {
    private fun NotificationSettingsActivity.announcements() = binding.announcementsToggle.getChildAt(1) as SwitchCompat

    @Test fun turnOffNewsAndOffers() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "anna@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        val account = open(main)
        settle { shown("Notifications") }
        compose.onNodeWithText("Notifications").performClick()
        val settings = open(account) as NotificationSettingsActivity
        settle { settings.announcements().isChecked }
        assertTrue(settings.announcements().isChecked)

        settings.announcements().apply { isPressed = true; performClick(); isPressed = false }
        assertTrue(settings.binding.saveButton.isEnabled)
        settings.binding.saveButton.performClick()
        settle()

        compose.onNodeWithText("Notifications").performClick()
        val again = open(account) as NotificationSettingsActivity
        settle()
        assertFalse(again.announcements().isChecked)
    }
}
