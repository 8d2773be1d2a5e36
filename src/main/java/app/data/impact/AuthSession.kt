package app.data.impact

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit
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

    /** Called when the session can't be renewed (refresh refused), to send the user to login. */
    var onUnauthorized: (() -> Unit)? = null

    /** Called when the session ends (refresh refused or logout), for screens that close then. */
    var listener: (() -> Unit)? = null

    /** Called by onSessionEnded(), for the screen that started the logout. */
    var onSessionEnded: (() -> Unit)? = null

    fun isLoggedIn(): Boolean = hasTokens()

    suspend fun loadRefreshToken(): String? = authDataStore.data.first()[refreshTokenKey]

    /** Keeps the new tokens in memory and in the store; the expiry is now plus the TTL. A response
     * without both tokens leaves the session as it was. */
    suspend fun saveTokens(accessToken: String?, refreshToken: String?, accessTokenTtlSeconds: Long) {
        if (accessToken == null || refreshToken == null) return
        val expiresAt = System.currentTimeMillis() + accessTokenTtlSeconds * 1000
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        accessTokenExpiresAtUtc = expiresAt
        authDataStore.edit {
            it[accessTokenKey] = accessToken
            it[refreshTokenKey] = refreshToken
            it[accessTokenExpiresAtUtcKey] = expiresAt
        }
        loggedInFlow.value = true
    }

    suspend fun clearTokens() {
        accessToken = ""
        refreshToken = ""
        accessTokenExpiresAtUtc = null
        authDataStore.edit { it.clear() }
        loggedInFlow.value = false
    }

    /** Ends the session locally: tokens go, and the screens listening are told. */
    suspend fun onSessionEnded() {
        clearTokens()
        onSessionEnded?.invoke()
        listener?.invoke()
    }

    /** The refresh was refused: the session is over and the user must sign in again. */
    fun onRefreshRefused() {
        runBlocking { clearTokens() }
        onTokenExpired?.invoke()
        listener?.invoke()
        onUnauthorized?.invoke()
    }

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
