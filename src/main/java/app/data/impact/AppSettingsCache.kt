package app.data.impact

import com.app.tgtg.model.remote.AppSettings
import remoteconfig.RemoteConfig

class AppSettingsCache {
    /** The settings the backend may tune (all at their defaults, see RemoteConfig). */
    fun getRemoteConfig(): RemoteConfig = RemoteConfig()

    var cachedSettings: AppSettings? = null

    fun getSettings(): AppSettings {
        // Storage is read only once. Later calls return the cached object even if the stored JSON
        // changes.
        if (cachedSettings == null) {
            val prefs = PreferenceMigrator.settings
            var settings: AppSettings? = null
            val savedSettings = prefs.getString("appSettings", null)
            if (savedSettings != null) {
                try {
                    settings = AppSettings.fromJson(savedSettings)
                } catch (e: Exception) {
                    // Unreadable stored settings fall back to the defaults below.
                }
            }
            // Missing or unreadable JSON yields default AppSettings, so the result is never null.
            cachedSettings = settings ?: AppSettings()
        }
        return cachedSettings!!
    }
}
