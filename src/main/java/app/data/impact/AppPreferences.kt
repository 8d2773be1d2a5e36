/*
 * Reads and writes the signed-in user's settings in shared preference files, building each
 * per-user key from the user id cached through PreferenceMigrator. getUserId fills that cache from
 * the settings file on first use, and refreshSettings empties it, so the next key is built from
 * whatever id is stored then. Typed helpers store doubles as raw long bits, JSON models through
 * one lenient Json instance, and card ids as comma-separated text. When a key is absent they fall
 * back to 0, false, an empty list or a default object. Many members are plain aliases that reach
 * the same keys.
 */
package app.data.impact

import android.content.SharedPreferences
import com.app.tgtg.model.UserId
import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.PushNotificationsSettings
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.user.response.UserImpact
import kotlinx.serialization.json.Json

/**
 * The app's preference files (opened by [PreferenceMigrator]) and the per-user values kept in
 * them. Per-user keys start with the current user id, or "null" when there is none.
 */
object AppPreferences {
    /**
     * Lets stored search filters and impact records that carry keys the serializers don't declare
     * still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** "TGTG.PREF": the current user id and app-wide flags. */
    val settings: SharedPreferences get() = PreferenceMigrator.settings

    /** "TGTGp.PREF": the per-user values. */
    val usersettings: SharedPreferences get() = PreferenceMigrator.usersettings

    /** "TGTGas.PREF": app state flags. */
    val appsettings: SharedPreferences get() = PreferenceMigrator.appsettings

    var currentUserId: UserId?
        get() = PreferenceMigrator.currentUserId
        set(value) {
            PreferenceMigrator.currentUserId = value
        }

    /** The cached user id, read once from "currentUserId" while unset. */
    @JvmStatic
    fun getUserId(): UserId? {
        // When the stored id is also absent the cache stays null, so each later call reads the
        // file again until an id is written.
        if (currentUserId == null) {
            currentUserId = settings.getString("currentUserId", null)?.let { UserId(it) }
        }
        return currentUserId
    }

    fun userId(): UserId? = getUserId()

    @get:JvmName("userIdValue")
    val userId: UserId? get() = getUserId()

    /** Forgets the cached values, so they are read from the files again. */
    fun refreshSettings() {
        // Clears only the id cache; the preference files keep every value.
        currentUserId = null
    }

    fun clear() = refreshSettings()

    fun sharedPrefs(): SharedPreferences = usersettings
    fun getPrefs(): SharedPreferences = usersettings
    fun getPreferences(): SharedPreferences = usersettings
    fun preferences(): SharedPreferences = usersettings

    @get:JvmName("prefsValue")
    val prefs: SharedPreferences get() = usersettings

    /**
     * Builds a per-user key from the id's string form, an underscore and the name. getUserId may
     * return null, and the template then writes "null", so the location key becomes
     * "null_location".
     */
    private fun key(name: String) = "${getUserId()}_$name"

    /**
     * SharedPreferences has no double type, so the value is kept as its IEEE bit pattern in a
     * long. The default 0.0.toRawBits() is 0L, so an absent key reads back as 0.0.
     */
    private fun getDouble(name: String): Double =
        java.lang.Double.longBitsToDouble(usersettings.getLong(key(name), 0.0.toRawBits()))

    private fun putDouble(name: String, value: Double) =
        usersettings.edit().putLong(key(name), value.toRawBits()).apply()

    private fun getBoolean(name: String) = usersettings.getBoolean(key(name), false)

    /**
     * apply() updates the in-memory copy at once and writes the file in the background.
     */
    private fun putBoolean(name: String, value: Boolean) =
        usersettings.edit().putBoolean(key(name), value).apply()

    // Location: "Your location", "Selected location" or "No selected location".
    fun getLocationName(): String = usersettings.getString(key("location"), "No selected location")!!

    fun setLocationName(name: String) = usersettings.edit().putString(key("location"), name).apply()

    fun getLocationSetting(): String = getLocationName()

    fun selectedLocationName(): String = getLocationName()

    fun cachedAddressKey(): String = key("cachedAddress")

    /** The last known or picked coordinates; 0.0 means none stored. */
    fun getLatitude(): Double = getDouble("latitude")

    fun getLongitude(): Double = getDouble("longitude")

    fun latitude(): Double = getLatitude()

    fun longitude(): Double = getLongitude()

    @get:JvmName("latitudeValue")
    val latitude: Double get() = getLatitude()

    @get:JvmName("longitudeValue")
    val longitude: Double get() = getLongitude()

    fun getSavedLatitude(): Double = getLatitude()

    fun getSavedLongitude(): Double = getLongitude()

    /**
     * Built fresh from the stored doubles on each call; with nothing stored, both are 0.0.
     */
    fun getSavedLocation(): LatLngInfo = LatLngInfo(getLatitude(), getLongitude())

    fun setLatLng(latitude: Double, longitude: Double) {
        putDouble("latitude", latitude)
        putDouble("longitude", longitude)
    }

    fun saveLocation(latitude: Double, longitude: Double) = setLatLng(latitude, longitude)

    /** The search radius in km; 0.0 means none chosen. */
    fun getDistance(): Double = getDouble("selectedRadiusKm")

    fun getRadius(): Double = getDistance()

    /**
     * Stored through the same raw-bits encoding, so getDistance reads back exactly the value
     * written.
     */
    fun setSelectedRadius(km: Double) = putDouble("selectedRadiusKm", km)

    /**
     * 0 when no page was stored for this user.
     */
    fun getBrowseStartPage(): Int = usersettings.getInt(key("browseStartPage"), 0)

    /**
     * A missing key and text that fails to decode both yield a fresh SearchFilter(), so a corrupt
     * entry never surfaces here as an exception.
     */
    fun defaultSearchFilter(): SearchFilter =
        usersettings.getString(key("searchFilter"), null)
            ?.let { runCatching { json.decodeFromString(SearchFilter.serializer(), it) }.getOrNull() }
            ?: SearchFilter()

    fun saveSearchFilter(filter: SearchFilter) = usersettings.edit()
        .putString(key("searchFilter"), json.encodeToString(SearchFilter.serializer(), filter)).apply()

    fun setFilterChanged(changed: Boolean) = putBoolean("filterChanged", changed)

    /**
     * Unlike key(), this name has no underscore after the id, so any writer of this timestamp must
     * build the same form for it to be read here.
     */
    @get:JvmName("dpCardShownTimestampValue")
    val dpCardShownTimestamp: Long get() = usersettings.getLong("${getUserId()}dpCardShownTimeStamp", 0L)

    // Card ids kept as comma-separated lists.
    private fun ids(prefs: SharedPreferences, name: String): MutableList<String> =
        prefs.getString(key(name), "").orEmpty().split(",").filter { it.isNotEmpty() }.toMutableList()

    /**
     * ids splits the stored text on commas and drops empty pieces, so an absent key gives an empty
     * list and "a,,b" gives [a, b]. The list is a new copy, so changing it does not change the
     * file.
     */
    fun cardIdsWithBio(): MutableList<String> = ids(usersettings, "storeCardWithBio")

    fun cardIdsNoBio(): MutableList<String> = ids(usersettings, "storeCardNoBio")

    fun noBioCardIds(): MutableList<String> = cardIdsNoBio()

    /**
     * Reads from the settings file rather than usersettings, though still under the per-user key.
     */
    fun currentCardIdsWithBio(): MutableList<String> = ids(settings, "storeCurrentCardWithBio")

    /**
     * Like defaultSearchFilter, this falls back to a default UserImpact when the key is absent or
     * its JSON fails to decode.
     */
    fun getUserImpact(): UserImpact =
        usersettings.getString(key("userImpact"), null)
            ?.let { runCatching { json.decodeFromString(UserImpact.serializer(), it) }.getOrNull() }
            ?: UserImpact()

    fun loadUserImpact(): UserImpact = getUserImpact()

    fun getUserStats(): UserImpact = getUserImpact()

    val impact: UserImpact get() = getUserImpact()

    /** A null impact leaves the stored one as it is. */
    fun setUserImpact(impact: UserImpact?) {
        if (impact == null) return
        usersettings.edit()
            .putString(key("userImpact"), json.encodeToString(UserImpact.serializer(), impact)).apply()
    }

    fun saveUserImpact(impact: UserImpact?) = setUserImpact(impact)

    /** Read back by the notification settings screen under the same key. */
    fun savePushSettings(pushSettings: PushNotificationsSettings?) {
        // A null argument returns before any edit, so the stored settings stay as they were.
        if (pushSettings == null) return
        usersettings.edit().putString(
            key("pushNotificationsSettings"),
            json.encodeToString(PushNotificationsSettings.serializer(), pushSettings)
        ).apply()
    }

    fun setNewsletterChanged(changed: Boolean) = putBoolean("newsletterChanged", changed)

    fun setPhonePromptShown(shown: Boolean) = putBoolean("phonePromptShown", shown)

    fun setLoyaltyBannerHidden(hidden: Boolean) = putBoolean("loyaltyCardBannerSeen", hidden)

    fun hasSeenTooltip(): Boolean = getBoolean("activeOrderTooltipSeen")

    fun setTooltipSeen(seen: Boolean) = putBoolean("activeOrderTooltipSeen", seen)

    // Opt-in prompts: whether shown, and when (0 = never).
    fun hasShownMarketingOptIn(): Boolean = getBoolean("marketingOptInShown")

    fun marketingOptInShownAt(): Long = usersettings.getLong(key("marketingOptInShownAt"), 0L)

    /**
     * Writes the flag and the current time in one edit, so the timestamp moves even when shown is
     * false. hasShownMarketingOptIn and marketingOptInShownAt then read the pair back.
     */
    fun setMarketingOptInShown(shown: Boolean) = usersettings.edit().putBoolean(key("marketingOptInShown"), shown)
        .putLong(key("marketingOptInShownAt"), System.currentTimeMillis()).apply()

    fun hasShownNotificationOptIn(): Boolean = getBoolean("notificationOptInShown")

    fun notificationOptInShownAt(): Long = usersettings.getLong(key("notificationOptInShownAt"), 0L)

    /**
     * Same pairing as the marketing prompt: the flag and the current time commit together.
     */
    fun setNotificationOptInShown(shown: Boolean) = usersettings.edit().putBoolean(key("notificationOptInShown"), shown)
        .putLong(key("notificationOptInShownAt"), System.currentTimeMillis()).apply()

    fun setEmailReOptInShown(shown: Boolean) = putBoolean("emailReOptInShown", shown)

    fun setPushReOptInShown(shown: Boolean) = putBoolean("pushReOptInShown", shown)

    /**
     * Unlike the opt-in setters, the caller supplies the time here, and the matching shown flag is
     * a separate write.
     */
    fun setEmailReOptInTimestamp(time: Long) = usersettings.edit().putLong(key("emailReOptInTimestamp"), time).apply()

    fun setPushReOptInTimestamp(time: Long) = usersettings.edit().putLong(key("pushReOptInTimestamp"), time).apply()

    /** The key of the user's location name in [preferences]. */
    fun locationKey(): String = key("location")

    /** Whether the referral welcome dialog still waits to be shown. */
    fun setReferralDialogPending(pending: Boolean) = putBoolean("referralDialogPending", pending)

    /** The badge banner history the discover screen compares the server's badges with. */
    fun saveBadgeBannerHistory(json: String) =
        appsettings.edit().putString("${getUserId()}_badgeBannerHistory", json).apply()
}
