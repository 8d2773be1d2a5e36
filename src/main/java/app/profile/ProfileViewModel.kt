package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.profile.loadProfile as fetchProfile
import app.auth.ProfileRepository
import app.avatar.AvatarStyle
import app.auth.UserRepository
import app.main.nav.ApplicationConfig
import app.order.OrderRepository
import app.tracking.EventTrackingManager
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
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
    applicationConfig: ApplicationConfig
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

    fun loadProfile() {
        viewModelScope.launch { fetchProfile() }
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
}
