package settings

import kotlin.time.Duration

/**
 * A source of session settings (the role of firebase-sessions' SettingsProvider); each value is
 * null when the source does not set it.
 */
interface SessionConfigSource {
    val sessionsEnabled: Boolean?

    val samplingRate: Double?

    fun getRestartTimeout(): Duration?

    suspend fun collectSettings()
}
