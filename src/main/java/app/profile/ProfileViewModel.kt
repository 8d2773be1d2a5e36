package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.profile.loadProfile as fetchProfile
import app.auth.ProfileRepository
import app.auth.TorlaNiaRepository
import app.avatar.AvatarStyle
import app.auth.UserRepository
import app.main.nav.ApplicationConfig
import app.order.OrderRepository
import app.tracking.EventTrackingManager
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow

/**
 * Exposes the profile screen state as flows, which the loaders in this package fill. The loading
 * and done flows are read-only views, while the others hand out the mutable flow itself.
 */
class ProfileViewModel(
    val userRepository: UserRepository,
    val profileRepository: ProfileRepository,
    val orderRepository: OrderRepository,
    val eventTrackingManager: EventTrackingManager,
    applicationConfig: ApplicationConfig,
    val rewardRepository: TorlaNiaRepository,
) : ViewModel() {

    private val _profileFlow = MutableStateFlow<ProfilePageResponse?>(null)
    val profileFlow = _profileFlow

    /**
     * Starts null until loadAvatarStyle emits. Null also means no style is stored.
     */
    internal val _avatarStyleFlow = MutableStateFlow<AvatarStyle?>(null)
    val avatarStyleFlow = _avatarStyleFlow

    internal val _nameFlow = MutableStateFlow<String?>(null)
    val nameFlow = _nameFlow

    internal val _pendingOrdersFlow = MutableStateFlow<ProfilePageResponse?>(null)
    val pendingOrdersFlow = _pendingOrdersFlow

    internal val _loadingFlow = MutableStateFlow(false)
    val loadingFlow = _loadingFlow.asStateFlow()

    /**
     * Set to true only when the profile fetch fails.
     */
    internal val _doneFlow = MutableStateFlow(false)
    val doneFlow = _doneFlow.asStateFlow()

    /** The main screen's state, handed on while the profile tab shows. */
    val activityState = MutableSharedFlow<Any?>()

    private var profileJob: Job? = null

    fun loadProfile() {
        viewModelScope.launch { loadUserName(); loadAvatarStyle() }
        profileJob?.cancel()
        profileJob = viewModelScope.launch { fetchProfile() }
    }

    /** The user's orders, fetched again so the pending ones the profile shows are current. */
    fun loadOrders() {
        viewModelScope.launch { runCatching { orderRepository.fetchAllOrders() } }
    }

    /** The user's settings, fetched again for the loyalty card and its rewards. */
    fun loadRewards() {
        viewModelScope.launch { userRepository.fetchUser() }
    }

    fun track(event: AnalyticsEvent) = eventTrackingManager.track(event)

    val analytics: EventTrackingManager get() = eventTrackingManager

    /** The menu entries picked on the page, as ProfileMenuActionHandler kinds; ProfileFragment runs them. */
    val menuActions = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** The orders tapped on the page, with whether the redeem view opens at once; ProfileFragment opens them. */
    val orderActions = MutableSharedFlow<Pair<Order, Boolean>>(extraBufferCapacity = 1)

    /** The orders card's button when there are no orders: the discover tab. */
    fun onOrdersClicked() {
        menuActions.tryEmit(5)
    }

    /** The orders card's "see all": the order list. */
    fun onOrderHistoryClicked() {
        menuActions.tryEmit(3)
    }

    fun onOrderAction(order: Order, autoShowRedeemerView: Boolean) {
        orderActions.tryEmit(order to autoShowRedeemerView)
    }

    fun onCo2SavedClicked() {
        menuActions.tryEmit(6)
    }

    fun onTelvaRexClicked() {
        menuActions.tryEmit(7)
    }

    fun onBadgesClicked() {
        menuActions.tryEmit(8)
    }

    /** The version text: the menu entry with no action. */
    fun onVersionClicked() {
        menuActions.tryEmit(4)
    }
}
