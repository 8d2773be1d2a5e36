/*
 * Reads optional session settings from a Bundle of the app's manifest metadata, or from an empty
 * Bundle when built without a Context. Each getter checks for its key first and returns null when
 * the key is absent, so a missing entry stays distinct from a stored zero or false. The two
 * internal setters write extra ints into the same Bundle.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import settings.SessionConfigSource
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class FirebaseSessionsConfig : SessionConfigSource {
    private val metaData: Bundle
    override val sessionsEnabled: Boolean?
        get() = if (metaData.containsKey("firebase_sessions_enabled")) {
            metaData.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }

    constructor() {
        metaData = Bundle()
    }

    constructor(context: Context) {
        val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 128)
        // An application with no metadata gives null here, so an empty Bundle is used and every
        // getter returns null.
        metaData = applicationInfo.metaData ?: Bundle.EMPTY
    }

    override fun getRestartTimeout(): Duration? {
        return if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            val timeoutInSeconds = metaData.getInt("firebase_sessions_sessions_restart_timeout")
            // The stored value is whole seconds, so 1800 becomes a Duration of 30 minutes.
            timeoutInSeconds.toDuration(DurationUnit.SECONDS)
        } else {
            null
        }
    }

    override val samplingRate: Double?
        get() = if (metaData.containsKey("firebase_sessions_sampling_rate")) {
            metaData.getDouble("firebase_sessions_sampling_rate")
        } else {
            null
        }

    /**
     * Does nothing, because every value is read straight from the Bundle when asked for.
     */
    override suspend fun collectSettings() {}

    internal fun setMessageResId(messageStringResId: Int) {
        metaData.putInt("message", messageStringResId)
    }

    internal fun setTitleResId(titleStringResId: Int) {
        metaData.putInt("title", titleStringResId)
    }
}
