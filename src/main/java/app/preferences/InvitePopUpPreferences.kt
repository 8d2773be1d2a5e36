/*
 * Keeps two per-user booleans in the usersettings preferences. Reads default to false, and the
 * mark methods only ever write true.
 */
package app.preferences

import app.data.impact.AppPreferences

/** Which referral invitation pop-ups the current user has answered, kept with the user's settings. */
object InvitePopUpPreferences {
    /**
     * The user id prefix keeps each user's flags apart; for example, user 42 gets the key
     * 42_firstInvitePopUpShown.
     */
    private fun key(name: String) = "${AppPreferences.currentUserId}_$name"

    fun firstInvitePopUpShown(): Boolean = AppPreferences.usersettings.getBoolean(key("firstInvitePopUpShown"), false)

    fun repeatedInvitePopUpShown(): Boolean = AppPreferences.usersettings.getBoolean(key("repeatedInvitePopUpShown"), false)

    fun markFirstInvitePopUpShown() = AppPreferences.usersettings.edit().putBoolean(key("firstInvitePopUpShown"), true).apply()

    fun markRepeatedInvitePopUpShown() = AppPreferences.usersettings.edit().putBoolean(key("repeatedInvitePopUpShown"), true).apply()
}
