package app.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.X_2
import androidx.lifecycle.map
import app.analytics.AnalyticsParam
import com.app.tgtg.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.UserRepository
import app.data.impact.PreferenceMigrator
import app.tracking.EventTrackingManager
import app.tracking.PushType
import com.app.tgtg.model.UserId
import com.app.tgtg.model.remote.DailyReminder
import com.app.tgtg.model.remote.PushNotificationsSettings

/**
 * Holds push settings edits until they are applied. Type changes are queued in pendingPushTypes
 * instead of being written immediately.
 */
class PushSettingsViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    private val eventTrackingManager: EventTrackingManager,
) : ViewModel() {

    val analytics: EventTrackingManager get() = eventTrackingManager

    /** True while the settings are being saved or fetched. */
    private val _events = X_2<Boolean>()
    val events: X_2<Boolean> = _events
    val mutableEvents: X_2<Boolean> get() = _events

    /**
     * Read from the saved state on every access. It is null when no deeplink parameters were
     * stored.
     */
    fun getDeeplinkParametersMap(): HashMap<String, String>? = savedStateHandle["deeplinkParametersMap"]

    /** Set once settings were loaded or saved, so the screen shows them. */
    private val _settingsState = X_2<Boolean>()
    val settingsState: X_2<Boolean> = _settingsState
    val mutableSettingsState: X_2<Boolean> get() = _settingsState
    val screenState: X_2<Boolean> get() = _settingsState

    /** A failed load or save; the screen shows it as a short message. */
    private val _toast = X_2<Throwable>()
    val mutableToast: X_2<Throwable> get() = _toast
    val toast: LiveData<Int> = _toast.map { R.string.error_something_went_wrong_toast }

    var notificationsEnabled = false
    var dailyReminderEnabled = false
    var pushTypesChanged = false
    var pushSettings: PushNotificationsSettings? = null

    /**
     * Holds at most one entry per type name, because toggling a type that is already queued
     * removes it.
     */
    val pendingPushTypes = ArrayList<Pair<String, Boolean>>()
    val dailyReminderPushes = ArrayList<String>()

    /** Saves the edited settings (and the newsletter choice). */
    suspend fun savePushSettings() = savePushSettingsCoroutine(this)

    /** Loads the settings from the server, falling back to the saved ones. */
    suspend fun fetchPushSettings() = fetchPushSettingsCoroutine(this)

    /** The screen's form: the push type named like the analytics parameter; the edited settings take the change. */
    fun updatePushType(attr: AnalyticsParam, isEnabled: Boolean) {
        pushSettings = when (attr) {
            AnalyticsParam.ANNOUNCEMENTS -> pushSettings?.copy(announcements = isEnabled)
            AnalyticsParam.TRANSACTIONAL -> pushSettings?.copy(transactional = isEnabled)
            AnalyticsParam.SUPPLY_ALERTS -> pushSettings?.copy(supplyAlerts = isEnabled)
            // The days checked on the screen (dailyReminderPushes, by their English names) make the reminder.
            AnalyticsParam.DAILY_REMINDER -> pushSettings?.copy(dailyReminder = dailyReminderPushes.let { d ->
                DailyReminder(d.isNotEmpty(), "Monday" in d, "Tuesday" in d, "Wednesday" in d, "Thursday" in d, "Friday" in d, "Saturday" in d, "Sunday" in d)
            })
            else -> pushSettings
        }
        updatePushType(PushType.valueOf(attr.name), isEnabled)
    }

    fun updatePushType(attr: PushType, isEnabled: Boolean) {
        if (attr == PushType.DAILY_REMINDER) {
            // A daily reminder change is queued only when enabling with exactly one entry in
            // dailyReminderPushes, or disabling with none. Any other combination is ignored.
            if (isEnabled && dailyReminderPushes.size == 1 || !isEnabled && dailyReminderPushes.size == 0) {
                togglePushType(attr.value, isEnabled)
            }
        } else {
            togglePushType(attr.value, isEnabled)
        }
    }

    // Toggling a type that is already pending removes it again.
    private fun togglePushType(pushType: String, isEnabled: Boolean) {
        pendingPushTypes.find { it.first == pushType }?.let {
            pendingPushTypes.remove(it)
        } ?: pendingPushTypes.add(Pair(pushType, isEnabled))
    }

    companion object {
        fun isNotificationsEnabled(context: Context): Boolean {
            val areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
            return areNotificationsEnabled
        }

        fun loadPushSettings(): PushNotificationsSettings {
            val profilePrefs = PreferenceMigrator.usersettings

            var settings: PushNotificationsSettings? = null

            // Restores the cached user id from settings. It stays null if none was stored.
            if (PreferenceMigrator.currentUserId == null) {
                val storedUserId = PreferenceMigrator.settings.getString("currentUserId", null)
                PreferenceMigrator.currentUserId = storedUserId?.let { UserId(it) }
            }

            // Settings are stored per user under "<userId>_pushNotificationsSettings".
            val profileId: String = PreferenceMigrator.currentUserId.toString()
            // A null user id gives the key "null_pushNotificationsSettings".
            val key = "${profileId}_pushNotificationsSettings"
            val serializedSettings : String? = profilePrefs.getString(key, null)

            // An empty stored string counts as no settings.
            if(serializedSettings != null && serializedSettings.isNotEmpty())
            { settings = PushNotificationsSettings.fromJson(serializedSettings)  }

            // With no stored settings, defaults are returned with a fresh DailyReminder.
            return settings?.copy() ?: PushNotificationsSettings(DailyReminder())

        }
    }

}
