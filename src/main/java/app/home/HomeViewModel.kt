package app.home

import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.X_2 as MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.Order
import app.data.impact.AppPreferences
import com.app.tgtg.model.remote.order.timeLeftToCollect
import com.app.tgtg.model.remote.user.requests.UserDemographicsUpdate
import app.main.nav.ExperimentManager
import app.event.UiEvent as Event
import util.hasItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import app.data.impact.SearchFilterStore as FiltersRepository
import app.data.impact.LocationProvider as LocationManager
import app.data.impact.PreferenceMigrator as SettingsManager
import app.order.OrderRepository
import app.auth.AppRepository
import app.auth.InvitationRepository
import app.auth.ProfileRepository
import app.auth.UserRepository
import app.tracking.EventTrackingManager
import app.analytics.AnalyticsEvent as TrackingEvent
import app.analytics.AnalyticsParam
import app.evdebex.FavouriteWidgetScheduler as FavouriteWidgetRepository

/**
 * ViewModel of the home screen.
 * Manages orders, user data and event tracking.
 */
class HomeViewModel(
    val appRepository: AppRepository,
    val userRepository: UserRepository,
    val invitationRepository: InvitationRepository,
    val locationManager: LocationManager,
    val orderRepository: OrderRepository,
    val notificationManagerCompat: NotificationManagerCompat,
    val experimentManager: ExperimentManager,
    val eventTrackingManager: EventTrackingManager,
    val filtersRepository: FiltersRepository,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
    val profileRepository: ProfileRepository,
    val hasBeenSeenDataStore: DataStore<Preferences>
) : ViewModel() {

    // --- State ---
    var briefOrder: BriefOrder? = null
    var pendingDeepLink: String? = null

    // Selected orders
    var selectedOrderId: String? = null
    var selectedStoreId: String? = null

    var isBusinessUser: Boolean = false
    var hasSeenOnboarding: Boolean = false

    // Main screen: tabs visited this session (their badges drop), and what the launch intent carried
    var favoritesSeen: Boolean = false
    var manufacturerSeen: Boolean = false
    var deliveryEntryPoint: String? = null
    var token: String? = null
    var myStoreUrl: String? = null

    val analyticsManager: EventTrackingManager get() = eventTrackingManager
    val searchFilterStore: FiltersRepository get() = filtersRepository
    val accountRepository: ProfileRepository get() = profileRepository

    // --- Data streams ---

    /**
     * Orders from the repository
     */
    val ordersFlow = orderRepository.orders
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * LiveData wrapper for order updates.
     */
    val ordersLiveData = orderRepository.getOrderUpdates().asLiveData()

    /** Result of the user flag request */
    val navigationEvents = MutableLiveData<Event<Boolean>>()
    private val extraEvents = MutableLiveData<Any>()
    val errorEvents = MutableLiveData<Any>()
    /** Orders loaded after refreshing an order */
    val refreshEvents = MutableLiveData<Event<List<Order>>>()

    /** The main screen's name for [refreshEvents]: the order banner rebinds to the new list. */
    val orderUpdates: MutableLiveData<Event<List<Order>>> get() = refreshEvents

    /** Asks the main screen for the confirm-email popup (true once the email is confirmed). */
    val popupRequests = MutableLiveData<Event<Boolean>>()

    /** The outcome of cancelling [cancelledOrder] from the order banner. */
    val bannerUpdates = MutableLiveData<Event<CancelOrderState?>>()
    var cancelledOrder: BriefOrder? = null

    /** Switches the app to the store's (business) mode once the store login went through. */
    val storeModeManager = StoreModeManager(this)

    /** The country rules of the marketing opt-in prompt. */
    val countryConfig = CountryConfig(appRepository)

    /** Brief orders whose state changed (time changed, cancelled, sent back) since the last start. */
    val eventAction: Flow<List<BriefOrder>> get() = orderRepository.briefOrderChanges

    /** Read by the debug drawer's item; nothing is shown for it in a release. */
    var debugMenu: Boolean = false

    /** Whether the order banner animates its tooltip: only while the tooltip has not been seen. */
    fun bannerConfig(): Boolean = !AppPreferences.hasSeenTooltip()

    fun isProfileIncomplete(): Boolean {
        // Blocks the calling thread until the repository answers.
        return runBlocking { profileRepository.isProfileIncomplete() }
    }

    fun isProfileComplete(): Boolean = !isProfileIncomplete()

    fun isLoggedIn(): Boolean = userRepository.isLoggedIn()

    fun isBusinessMode(): Boolean {
        val profile = userRepository.getUser()
        // Both must hold: the profile marks the user as business, and the stored setting is on. A
        // missing setting counts as off.
        return profile.isBusiness && SettingsManager.settings.getBoolean("isBusinessMode", false)
    }

    fun checkSeltaRiaPromptNeeded(): Boolean {
        // Mark the purchase flag once more than two orders are known
        if (!runBlocking { checkDataAvailableCoroutine() }) {
            val orders = orderRepository.cachedOrders
            if (orders != null && orders.size > 2) {
                runBlocking { setPurchaseFlag(true) }
            }
        }
        // Read again so a flag written just above is reflected. The result is true only while the
        // flag is still unset.
        return !runBlocking { checkDataAvailableCoroutine() }
    }

    fun trackEvent(event: TrackingEvent, params: Map<AnalyticsParam, Any?>?) {
        eventTrackingManager.trackEvent(event, params)
    }

    // --- Coroutine helpers ---

    suspend fun seltaRiaOrdersCoroutine(orderId: String) {
        // Refresh first so the list read next includes that order's latest state.
        orderRepository.refreshOrder(orderId)
        var orders = orderRepository.getOrders()
        val activeSeltaRia = orders.filter { it.isSeltaRia }
        // Only when some order is a flash sale is the list narrowed to orders with time left,
        // soonest first. Times 300, 0 and 120 give 120 then 300. Otherwise the list is posted
        // unchanged.
        if (activeSeltaRia.hasItems()) {
            orders = orders.filter { it.timeLeftToCollect > 0L }.sortedBy { it.timeLeftToCollect }
        }
        // postValue lets this run off the main thread.
        refreshEvents.postValue(Event(orders))
    }

    suspend fun userRefreshCoroutine() {
        userRepository.fetchUser()
    }

    private suspend fun checkDataAvailableCoroutine(): Boolean {
        // A missing key reads as false.
        return hasBeenSeenDataStore.data
            .map { preferences -> preferences[booleanPreferencesKey("hasUserPurchased3Orders")] }
            .first() ?: false
    }

    private suspend fun setPurchaseFlag(value: Boolean) {
        hasBeenSeenDataStore.edit { preferences ->
            preferences[booleanPreferencesKey("hasUserPurchased3Orders")] = value
        }
    }

    // Check user flag
    suspend fun checkUserFlagCoroutine(orderId: String) {
        // Each call posts exactly one event: true on success, false on failure.
        userRepository.checkUserFlag(orderId)
            .onSuccess { navigationEvents.postValue(Event(true)) }
            .onFailure { navigationEvents.postValue(Event(false)) }
    }

    suspend fun updateDemographicsCoroutine() {
        val demographics = UserDemographicsUpdate(fcmToken = true)
        userRepository.updateDemographics(demographics)
    }

    suspend fun processInvitationCoroutine(invitationId: String) {
        // Stored locally only after the invitation is fetched; on failure nothing is written.
        invitationRepository.getInvitation(invitationId).onSuccess {
            orderRepository.orderDao.applyInvitation(it)
        }
    }
}
