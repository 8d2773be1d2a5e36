package app.auth

import android.content.Context
import app.api.ApiService
import app.data.impact.AppSettingsCache
import app.data.impact.PreferenceMigrator
import appblock.AppBlockInfo
import com.app.tgtg.model.remote.AppSettings
import com.app.tgtg.model.remote.Server
import com.app.tgtg.model.remote.token.PushToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json

/**
 * App-wide state from the backend: its settings (kept in AppSettingsCache and the preferences),
 * a message or block it asks the app to show, the push token, and the servers one can switch to.
 */
class AppRepository(
    private val context: Context,
    private val appSettingsCache: AppSettingsCache,
    private val apiService: ApiService
) {
    /** Set when the backend asks for a message page (or a block); screens reset it once shown. */
    val appBlockInfo = MutableStateFlow<AppBlockInfo?>(null)

    val state: StateFlow<AppBlockInfo?> = appBlockInfo

    /** The API the repository calls; server selection clears it when the server changes. */
    val apiProvider = ApiProvider(apiService)

    class ApiProvider(var api: ApiService?)

    /** The servers the server selection offers; null until the list is loaded or when it fails. */
    val filter: Flow<List<Server>?> = flow { emit(apiService.getEnvironmentList().getOrNull()?.servers) }

    fun getAppSettings(): AppSettings = appSettingsCache.getSettings()

    /** Keeps the settings for this run and saves them for the next. */
    fun saveAppSettings(settings: AppSettings) {
        appSettingsCache.cachedSettings = settings
        PreferenceMigrator.settings.edit()
            .putString("appSettings", Json.encodeToString(AppSettings.serializer(), settings)).apply()
    }

    suspend fun fetchAppSettings(): Result<AppSettings> =
        apiService.getAppSettings().onSuccess { saveAppSettings(it); it.onAppOpen?.let { url -> appBlockInfo.value = AppBlockInfo(url, it.blockApp) } }

    suspend fun sendPushToken(token: String) = apiService.savePushToken(PushToken(token))
}
