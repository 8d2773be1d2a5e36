package app.data.impact

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.runBlocking

/**
 * The tracking consent kept in the "TRACKING_SETTINGS_DATA_STORE" DataStore: whether the user
 * saved a choice, and whether marketing data may be collected (unset: allowed only in the US).
 */
class TrackingSettingsManager {
    lateinit var settingsDataStore: DataStore<Preferences>
    var deviceCountry: String? = null

    val dataStore: DataStore<Preferences> get() = settingsDataStore
    val countryCode: String? get() = deviceCountry

    /** Whether marketing data may be collected; blocks until the store is read. */
    fun isEnabled(): Boolean = runBlocking { ReadUsFlag(this@TrackingSettingsManager)() }

    companion object {
        val usFlagKey: Preferences.Key<Boolean> = booleanPreferencesKey("allowMarketingDataCollection")
        val flagKey: Preferences.Key<Boolean> = booleanPreferencesKey("isTrackingSettingsSaved")
    }
}

/** The flag readers' and writers' name for [TrackingSettingsManager]. */
typealias ComposableUnlocked = TrackingSettingsManager
