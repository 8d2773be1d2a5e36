package app.auth

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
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

    companion object {
        val profileIncompleteKey = booleanPreferencesKey("profileIncomplete")
    }
}
