package app.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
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
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val eventTrackingManager: EventTrackingManager,
) : ViewModel() {

    private val _events = MutableLiveData<PushSettingsEvents>()
    val events: MutableLiveData<PushSettingsEvents> = _events

    /**
     * Read from the saved state on every access. It is null when no deeplink parameters were
     * stored.
     */
    val deeplinkParametersMap: HashMap<String, *>? get() = savedStateHandle["deeplinkParametersMap"]

    private val _settingsState = MutableLiveData<PushSettingsState>()
    val settingsState: MutableLiveData<PushSettingsState> = _settingsState

    private val _toast = MutableLiveData<Boolean>()
    val toast: MutableLiveData<Boolean> = _toast

    var notificationsEnabled = false
    var dailyReminderEnabled = false
    var pushTypesChanged = false
    var pushSettings: PushNotificationsSettings? = null

    /**
     * Holds at most one entry per type name, because toggling a type that is already queued
     * removes it.
     */
    val pendingPushTypes = ArrayList<Pair<String, Boolean>>()
    val dailyReminderPushes = ArrayList<Boolean>()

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
