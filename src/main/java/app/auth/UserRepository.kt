package app.auth

import android.content.Context
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import app.api.ApiService
import app.data.impact.AppSettingsCache
import app.data.impact.LocationProvider
import app.data.impact.PreferenceMigrator
import app.data.impact.TokenManager
import app.main.nav.ApplicationConfig
import app.order.dao.BioDataDao
import app.order.dao.ReceiptDao
import app.order.dao.OrderDao2
import app.tracking.EventTrackingManager
import com.app.tgtg.model.remote.AppSettings
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.UserSettings
import com.app.tgtg.model.remote.user.requests.EmailChangeRequest
import com.app.tgtg.model.remote.user.requests.UserDemographicsUpdate
import com.app.tgtg.model.remote.user.requests.UserReferralUpdateAcceptanceStateRequest
import com.app.tgtg.model.remote.user.response.PushNotificationSettingsRequestResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * The signed-in user: their settings (what the app shows and allows them) and their editable data
 * (name, phone, ...). Both come from the startup call or from the API, are kept in memory and saved
 * in the app's preferences, so they are there at the next start before the network answers.
 */
class UserRepository(
    private val appContext: Context,
    private val scope: CoroutineScope,
    val apiService: ApiService,
    private val locationManager: LocationProvider,
    private val eventTrackingManager: EventTrackingManager,
    private val impressionDao: ReceiptDao,
    private val orderDao: OrderDao2,
    private val bioDataDao: BioDataDao,
    private val tokenManager: TokenManager,
    private val applicationConfig: ApplicationConfig,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val preferenceMigrator: PreferenceMigrator
) {
    private val json = Json { ignoreUnknownKeys = true }

    private var userSettings: UserSettings? = null
    private var userData: UserData? = null

    /** Told when saved settings may change the manufacturer items shown (set by the home screen). */
    var manufacturerItemsListener: (() -> Unit)? = null

    val locationService: LocationProvider get() = locationManager

    // ----- Settings -----

    fun getUserSettings(): UserSettings {
        if (userSettings == null) {
            userSettings = load(settingsKey, UserSettings.serializer()) ?: UserSettings()
        }
        return userSettings!!
    }

    fun getUser(): UserSettings = getUserSettings()
    fun currentUser(): UserSettings = getUserSettings()
    fun getCurrentUser(): UserSettings = getUserSettings()
    fun user(): UserSettings = getUserSettings()
    fun get(): UserSettings = getUserSettings()
    fun getUserInfo(): UserSettings = getUserSettings()
    fun getSettings(): UserSettings = getUserSettings()

    /** Keeps the settings; saved ones survive a restart. notify is kept for the callers' sake. */
    fun saveUserSettings(settings: UserSettings, notify: Boolean) {
        userSettings = settings
        save(settingsKey, json.encodeToString(UserSettings.serializer(), settings))
        if (notify) manufacturerItemsListener?.invoke()
    }

    suspend fun fetchUser(): Result<UserSettings> =
        apiService.getUserSettings().onSuccess { saveUserSettings(it, true) }

    // ----- User data -----

    fun getUserData(): UserData {
        if (userData == null) {
            userData = load(dataKey, UserData.serializer()) ?: UserData()
        }
        return userData!!
    }

    fun userData(): UserData = getUserData()
    fun userUpdate(): UserData = getUserData()
    fun currentUserData(): UserData = getUserData()
    fun cachedUserData(): UserData = getUserData()

    private fun keepUserData(data: UserData) {
        userData = data
        save(dataKey, json.encodeToString(UserData.serializer(), data))
    }

    /** Sends the data to the backend and keeps what it answers. */
    suspend fun persistUser(data: UserData): Result<UserData> =
        apiService.updateUser(data).onSuccess { keepUserData(it) }

    /** Sends the data as edited in place (getUserData() is changed by the edit screens). */
    suspend fun syncUserData(): Result<UserData> = persistUser(getUserData())

    /** Startup hands over the user and settings it received in one call. */
    fun onStartup(data: UserData?, settings: UserSettings?) {
        data?.let { keepUserData(it) }
        settings?.let { saveUserSettings(it, true) }
    }

    /** Forgets the user (logout). */
    fun clear() {
        userSettings = null
        userData = null
        PreferenceMigrator.settings.edit().remove(settingsKey).remove(dataKey).apply()
    }

    // ----- Calls on the user's behalf -----

    suspend fun fetchMePage() = apiService.getMePage()

    suspend fun updateUserDemographics(demographics: UserDemographicsUpdate) = updateDemographics(demographics)

    suspend fun updateDemographics(demographics: UserDemographicsUpdate) =
        apiService.updateDemographics(demographics)

    suspend fun changeEmail(email: String) = apiService.changeEmail(EmailChangeRequest(email))

    suspend fun getEmailStatus() = apiService.getEmailStatus()

    /** Confirms the user's email with the token from the confirmation link. */
    suspend fun confirmEmail(token: String) = apiService.confirmEmail(token)

    suspend fun getDranoNia() = apiService.getDranoNia()

    suspend fun fetchTelvaRex() = apiService.getTelvaRex()

    suspend fun updatePushSettings(settings: PushNotificationSettingsRequestResponse) =
        apiService.updatePushNotificationSettings(settings)

    suspend fun fetchPushSettings() = apiService.getPushNotificationSettings()

    /** Turns the newsletter by email on or off. */
    suspend fun updateNewsletter(enabled: Boolean) =
        apiService.updateNewsletter(com.app.tgtg.model.remote.user.requests.NewsletterRequest(enabled))

    /** Answers the referral invitation with the given acceptance state (a ReferralState name). */
    suspend fun updateUserReferral(state: String) =
        apiService.updateReferralAcceptanceState(UserReferralUpdateAcceptanceStateRequest(state, deviceId()))

    /** The referral as the backend now has it; throws when the settings can't be fetched. */
    suspend fun fetchReferralUpdates() = fetchUser().getOrThrow().mobileUserReferral

    /** Whether the order is known to the backend for this user (the home screen asks after a deep link). */
    suspend fun checkUserFlag(orderId: String) = apiService.getOrder(orderId)

    // ----- Derived -----

    fun isLoggedIn(): Boolean = tokenManager.isLoggedIn()

    /** Signs out on this device: the session's tokens go (the account is gone). */
    suspend fun endSession() = tokenManager.onSessionEnded()

    fun isBusinessUser(): Boolean = getUserSettings().isBusiness

    fun isJobApplicationEnabled(): Boolean? = getUserSettings().careersUrl?.isNotEmpty()

    /** Special rewards are for consumers: not for business or charity accounts. */
    fun isRewardVisible(): Boolean = !getUserSettings().isBusiness && !getUserSettings().isCharityUser

    /** Stamps on the user's loyalty card; -1 when the user has no card. */
    fun getLoyaltyStamps(): Int = getUserSettings().mobileUserLoyaltyCard?.loyaltyStamps ?: -1

    fun loyaltyStamps(): Int = getLoyaltyStamps()

    fun getAppSettings(): AppSettings = AppSettingsCache().getSettings()

    fun deviceId(): String =
        Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    private fun <T> load(key: String, serializer: kotlinx.serialization.KSerializer<T>): T? {
        val saved = PreferenceMigrator.settings.getString(key, null) ?: return null
        return runCatching { json.decodeFromString(serializer, saved) }.getOrNull()
    }

    private fun save(key: String, value: String) {
        PreferenceMigrator.settings.edit().putString(key, value).apply()
    }

    companion object {
        private const val settingsKey = "userSettings"
        private const val dataKey = "userData"
    }

    /** Set once the user closed the panic banner; it then stays hidden until the app restarts. */
    var panicMessageDismissed = false
}
