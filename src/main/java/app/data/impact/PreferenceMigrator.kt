/*
 * Opens three private preference files and, on construction, rewrites legacy keys into their
 * current form. The companion holds the files as lateinit fields plus aliases, so they are usable
 * only after one PreferenceMigrator has been built. The init block first drops old credential and
 * location keys. It then moves old location, radius and tab keys through Preferences, calls
 * Preferences.refreshSettings, and finally clears per-user resume-payment keys.
 */
package app.data.impact

import android.content.Context
import android.content.SharedPreferences
import com.app.tgtg.model.UserId

class PreferenceMigrator(context: Context) {
    companion object {
        /**
         * A shared mutable field that Java sees as a static field.
         */
        @JvmField
        var cachedLocationName: String? = null

        /**
         * Reading any of these before the constructor runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var settings: SharedPreferences
        lateinit var profilePrefs: SharedPreferences
        lateinit var appStatePrefs: SharedPreferences

        // The callers' names for the files above, and the current user id read from "currentUserId".
        val appsettings: SharedPreferences get() = appStatePrefs
        val usersettings: SharedPreferences get() = profilePrefs
        val userSettings: SharedPreferences get() = profilePrefs
        var currentUserId: UserId? = null
    }

    init {
        // Mode 0 is Context.MODE_PRIVATE.
        PreferenceMigrator.settings = context.getSharedPreferences("TGTG.PREF", 0)
        PreferenceMigrator.Companion.profilePrefs = context.getSharedPreferences("TGTGp.PREF", 0)
        PreferenceMigrator.Companion.appStatePrefs = context.getSharedPreferences("TGTGas.PREF", 0)
        // These legacy keys are dropped from the main file without being copied.
        PreferenceMigrator.settings.edit().remove("password").remove("access_token")
            .remove("fb_id").remove("latitude").remove("longitude").remove("IS_BUSINESS").apply()

        // Moves a global "location" into a user-scoped key only when it is set and no location
        // name exists; for user id 42 it becomes "42_location".
        if (Preferences.sharedPrefs().getString("location", "No selected location")
                .equals("No selected location")
                .not() && Preferences.getLocationName().equals("No selected location")
        ) {
            val location = Preferences.sharedPrefs().getString("location", "No selected location")!!
            Preferences.sharedPrefs().edit().putString(
                "${Preferences.getUserId()}_location",
                location
            ).apply()
            Preferences.sharedPrefs().edit().remove("location").apply()
        }

        // The "_location" key is copied into the location name under the same unset-name
        // condition.
        if (Preferences.sharedPrefs().getString("_location", "No selected location")
                .equals("No selected location")
                .not() && Preferences.getLocationName().equals("No selected location")
        ) {
            Preferences.setLocationName(
                Preferences.sharedPrefs().getString("_location", "No selected location")!!
            )
            Preferences.sharedPrefs().edit().remove("_location").apply()
        }

        // The flag is removed only when stored as true; a false value stays.
        if (Preferences.sharedPrefs().getBoolean("_IsDiscoverTabPreferred", false)) {
            Preferences.sharedPrefs().edit().remove("_IsDiscoverTabPreferred").apply()
        }

        // A stored 0 counts as unset; a stored 7, for example, becomes radius 7.0.
        if (Preferences.sharedPrefs().getInt("_customSelectedRadius", 0) != 0) {
            Preferences.setSelectedRadius(
                Preferences.sharedPrefs().getInt("_customSelectedRadius", 0).toDouble()
            )
            Preferences.sharedPrefs().edit().remove("_customSelectedRadius").apply()
        }

        if (!Preferences.sharedPrefs()
                .getString("_selectedRadius", "default").equals("default", ignoreCase = true)
        ) {
            // Mile names become kilometres, so FIVE_MILES gives 8.045. An unknown name sets
            // nothing, but the key is still removed afterwards.
            when (Preferences.sharedPrefs().getString("_selectedRadius", "default")) {
                "FIVE_MILES" -> Preferences.setSelectedRadius(8.045)
                "TWO_MILE" -> Preferences.setSelectedRadius(3.218)
                "THREE_MILES" -> Preferences.setSelectedRadius(4.827)
                "TEN_MILES" -> Preferences.setSelectedRadius(16.09)
                "TWENTY_MILES" -> Preferences.setSelectedRadius(32.18)
                "FIVE_KM" -> Preferences.setSelectedRadius(5.0)
                "THREE_KM" -> Preferences.setSelectedRadius(3.0)
                "TEN_KM" -> Preferences.setSelectedRadius(10.0)
                "FIFTEEN_KM" -> Preferences.setSelectedRadius(15.0)
                "THIRTY_KM" -> Preferences.setSelectedRadius(30.0)
            }
            Preferences.sharedPrefs().edit().remove("_selectedRadius").apply()
        }

        Preferences.refreshSettings()
        // Six per-user resume-payment keys are cleared from the main file on every construction,
        // each with its own apply.
        PreferenceMigrator.settings.edit().remove("${Preferences.getUserId()}_resumePaymentDataInitTime").apply()
        PreferenceMigrator.settings.edit().remove("${Preferences.getUserId()}_resumePaymentDataOrderId").apply()
        PreferenceMigrator.settings.edit().remove("${Preferences.getUserId()}_resumePaymentDataPaymentId").apply()
        PreferenceMigrator.settings.edit().remove("${Preferences.getUserId()}_resumePaymentDataSelectedPaymentMethod").apply()
        PreferenceMigrator.settings.edit().remove("${Preferences.getUserId()}_resumePaymentDataIsDonation").apply()
        PreferenceMigrator.settings.edit().remove("${Preferences.getUserId()}_resumePaymentDataReturnUrl").apply()
    }
}
