package p

import android.content.SharedPreferences

/** Per-user "seen" flags: the key is the user id followed by the flag's suffix. */
object ComposeLambdaFactory {
    @JvmStatic
    fun hasSeen(userId: String, suffix: String, preferences: SharedPreferences, default: Boolean): Boolean =
        preferences.getBoolean(userId + suffix, default)
}
