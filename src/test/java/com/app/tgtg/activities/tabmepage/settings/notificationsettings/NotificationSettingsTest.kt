/*
 * Checks that notification choices persist: each test opens Notifications from the settings
 * screen, changes a toggle or weekday buttons, saves, then opens Notifications again from the same
 * settings screen and reads the state it shows. settingsOf signs the given user in, switches to
 * the Profile tab, taps Settings and returns that screen once its Notifications entry is shown.
 */
package com.app.tgtg.activities.tabmepage.settings.notificationsettings

import android.app.Activity
import android.view.View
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

/** The user turns news and offers off in the notification settings (or picks reminder days) and saves; the screen shows it when opened again. */
@RunWith(HostRunner::class)
class NotificationSettingsTest : JobTest() {
    /**
     * The announcements toggle's switch is taken as its second child; the cast fails if another
     * view sits there.
     */
    private fun NotificationSettingsActivity.announcements() = binding.announcementsToggle.getChildAt(1) as SwitchCompat

    private fun settingsOf(email: String): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, email)).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        return open(main).also { settle { shown("Notifications") } }
    }

    /**
     * Wraps the click in isPressed true then false, so a listener that checks isPressed during the
     * click sees a press; the view is left unpressed afterwards.
     */
    private fun View.press() { isPressed = true; performClick(); isPressed = false }

    @Test fun turnOffNewsAndOffers() {
        val account = settingsOf("anna@example.com")
        compose.onNodeWithText("Notifications").performClick()
        val settings = open(account) as NotificationSettingsActivity
        // News and offers are expected to start on for this user; the switch is read only after
        // the settle, once the screen has shown them.
        settle { settings.announcements().isChecked }
        assertTrue(settings.announcements().isChecked)

        settings.announcements().press()
        // The toggle's press has to enable Save before it is clicked.
        assertTrue(settings.binding.saveButton.isEnabled)
        settings.binding.saveButton.performClick()
        settle()

        compose.onNodeWithText("Notifications").performClick()
        val again = open(account) as NotificationSettingsActivity
        settle()
        assertFalse(again.announcements().isChecked)
    }

    /** Reminder days chosen and saved are checked when the screen opens again. */
    @Test fun chooseReminderDays() {
        val account = settingsOf("ben@example.com")
        compose.onNodeWithText("Notifications").performClick()
        val settings = open(account) as NotificationSettingsActivity
        settle()
        settings.binding.monday.press()
        settings.binding.wednesday.press()
        settings.binding.saveButton.performClick()
        settle()

        compose.onNodeWithText("Notifications").performClick()
        val again = (open(account) as NotificationSettingsActivity).binding
        // Waits on Monday alone, then checks all three days together: Monday and Wednesday chosen,
        // Tuesday left unchecked.
        settle { again.monday.isChecked }
        assertTrue(again.monday.isChecked && again.wednesday.isChecked && !again.tuesday.isChecked)
    }
}
