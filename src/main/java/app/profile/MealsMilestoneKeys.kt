package app.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.core.content.edit
import app.data.impact.PreferenceMigrator

/**
 * Small app-wide actions and flags the profile and login screens share: the phone prompt's
 * dismissed flag, closing the keyboard when a flow moves on, and opening the app's notification
 * settings.
 */
object MealsMilestoneKeys {
    private const val PHONE_PROMPT_DISMISSED = "phonePromptDismissed"

    @JvmStatic
    fun getInstance(): MealsMilestoneKeys = this

    @JvmStatic
    fun setPhonePromptDismissed(dismissed: Boolean) {
        PreferenceMigrator.appsettings.edit { putBoolean(PHONE_PROMPT_DISMISSED, dismissed) }
    }

    /** Closes the soft keyboard before the activity moves on. */
    @JvmStatic
    fun update(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Opens the system settings of the app's notifications. */
    fun launch(activity: Activity) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
