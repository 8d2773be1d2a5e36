package app.auth

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.api.ApiService
import kotlinx.coroutines.flow.first

/**
 * The profile page, and whether the user still has to complete the profile (a flag in the
 * profile store; unset means nothing missing).
 */
class ProfileRepository(
    private val apiService: ApiService,
    private val dataStore: DataStore<Preferences>
) {
    suspend fun fetchProfilePage() = apiService.getProfilePage()

    suspend fun isProfileIncomplete(): Boolean = dataStore.data.first()[profileIncompleteKey] ?: false

    /** Sets one of the profile store's flags (whether a settings page was looked at). */
    suspend fun setFlag(key: Preferences.Key<Boolean>, value: Boolean) {
        dataStore.edit { it[key] = value }
    }

    companion object {
        val profileIncompleteKey = booleanPreferencesKey("profileIncomplete")
        val userSettingsSeenKey = booleanPreferencesKey("userSettingsSeen")
        val notificationSettingsSeenKey = booleanPreferencesKey("notificationSettingsSeen")
        val privacySettingsSeenKey = booleanPreferencesKey("privacySettingsSeen")
    }
}
