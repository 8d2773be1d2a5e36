package app.data.impact

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class AuthSession(val authDataStore: DataStore<Preferences>) {
    /**
     * Starts as true before any token check has run.
     */
    val loggedInFlow = MutableStateFlow(true)
    val loggedIn = loggedInFlow.asStateFlow()

    var accessToken: String? = null

    var refreshToken: String? = null
    var accessTokenExpiresAtUtc: Long? = null

    var onTokenExpired: (() -> Unit)? = null

    // Tokens not yet in memory are loaded from the data store on first use.
    fun hasTokens(): Boolean {
        if (accessToken == null) {
            // Blocks the calling thread until the store emits once. An empty string is not null,
            // so it stays cached and is not reloaded.
            accessToken = runBlocking { authDataStore.data.first()[accessTokenKey] }
        }
        val access = accessToken
        if (!access.isNullOrEmpty()) {
            // The refresh token is read only after a non-empty access token. Both must be
            // non-empty to return true.
            if (refreshToken == null) {
                refreshToken = runBlocking { authDataStore.data.first()[refreshTokenKey] }
            }
            val refresh = refreshToken
            if (!refresh.isNullOrEmpty()) return true
        }
        return false
    }

    companion object {
        val accessTokenKey: Preferences.Key<String> = stringPreferencesKey("accessToken")
        val refreshTokenKey: Preferences.Key<String> = stringPreferencesKey("refreshToken")
        val accessTokenExpiresAtUtcKey: Preferences.Key<Long> =
            longPreferencesKey("accessTokenExpiresAtUtc")
    }
}
