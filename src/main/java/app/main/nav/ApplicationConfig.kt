package app.main.nav

import android.content.Context
import app.data.impact.PreferenceMigrator
import com.app.tgtg.model.remote.Country
import com.app.tgtg.model.remote.Server
import kotlinx.serialization.json.Json

/**
 * Which backend the app talks to. The server is a setting: the one saved as "currentServer" in
 * the app's preferences (server selection writes it), else the "app.api.url" system property,
 * which the tests and the start command set to the stand-in backend's address. The environment
 * list has a host of its own; the "app.meta.url" setting points it elsewhere (the stand-in).
 */
class ApplicationConfig(
    private val context: Context,
    private val preferenceMigrator: PreferenceMigrator,
) {
    var currentServer: Server = savedServer()

    val environment: Server
        get() = currentServer

    val metaUrl: String? get() = System.getProperty("app.meta.url")

    /** Extra delay added to every API call (a debug aid, raised in steps from the main screen). */
    var networkLatencyMs: Int = 0

    /** The country the app runs for: the device's, with no terms or privacy links of its own. */
    fun current(): Country = Country(iso = getCountryIso(context))

    private fun savedServer(): Server {
        val saved = PreferenceMigrator.appsettings.getString("currentServer", null)
        if (saved != null) return Json { ignoreUnknownKeys = true }.decodeFromString(Server.serializer(), saved)
        return Server(name = "default", url = System.getProperty("app.api.url").orEmpty())
    }
}
