package app.auth

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.api.ApiService
import app.order.dao.ReceiptDao
import impression.ImpressionEvent
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Item impressions (which cards the user saw) and the tracking session they belong to. A session
 * lasts while the app is used; after thirty minutes without a heartbeat a new one starts. Both the
 * session id and the heartbeat are kept in the session store.
 */
class EventRepository(
    private val context: Context,
    private val scope: CoroutineScope,
    private val apiService: ApiService,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val impressionDao: ReceiptDao,
    private val dataStore: DataStore<Preferences>
) {
    private val pending = mutableListOf<ImpressionEvent>()

    /** Keeps the impression until the batch is sent. */
    fun track(impression: ImpressionEvent) {
        synchronized(pending) { pending.add(impression) }
    }

    /** The impressions tracked and not yet sent; taking them empties the batch. */
    fun takePending(): List<ImpressionEvent> = synchronized(pending) { pending.toList().also { pending.clear() } }

    suspend fun getSessionId(): String {
        var session = ""
        dataStore.edit { prefs ->
            val now = System.currentTimeMillis()
            val heartbeat = prefs[heartbeatKey] ?: 0L
            session = prefs[sessionKey]?.takeIf { now - heartbeat <= sessionTimeout } ?: UUID.randomUUID().toString()
            prefs[sessionKey] = session
            prefs[heartbeatKey] = now
        }
        return session
    }

    companion object {
        private val sessionKey = stringPreferencesKey("session")
        private val heartbeatKey = longPreferencesKey("heartbeat")
        private val sessionTimeout = TimeUnit.MINUTES.toMillis(30)
    }
}
