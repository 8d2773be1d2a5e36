/*
 * Holds the badges screen state as flows: the overview response, the details of the open badge,
 * and the last error. Creating the view model starts the overview load at once. loadBadgeDetails
 * opens or closes the details sheet, and badgeText reads whichever details are current. Both loads
 * run in viewModelScope, so they end with the view model, and any failure is stored in errors
 * instead of being thrown.
 */
package app.badges

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.BadgeRepository
import app.auth.DiscoverRepository
import app.auth.UserRepository
import app.data.impact.AppSettingsCache
import app.data.impact.LocationProvider
import app.evdebex.FavouriteWidgetScheduler
import app.tracking.EventTrackingManager
import com.app.tgtg.model.remote.badge.request.UserBadgeDetailsRequest
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Badges overview and badge details of BadgesActivity. The activity's "badgeId" and "openedFrom"
 * extras arrive through the handle.
 */
class BadgesViewModel(
    val handle: SavedStateHandle,
    private val badgeRepository: BadgeRepository,
    val deviceLocationRepository: LocationProvider,
    val storeRepository: DiscoverRepository,
    val userRepository: UserRepository,
    val widgetScheduler: FavouriteWidgetScheduler,
    val analytics: EventTrackingManager,
    val appSettings: AppSettingsCache,
) : ViewModel() {

    val analyticsTracker: EventTrackingManager get() = analytics
    /**
     * Any value stored under badgeId is turned into text with toString. If the key is absent, the
     * id stays null.
     */
    val badgeId: String? = handle.get<Any?>("badgeId")?.toString()
    val openedFrom: Any? = handle.get<Any?>("openedFrom")

    /** Set once the achieved animation of the open badge has played. */
    var animationPlayed = false
    var dismissed = false

    /**
     * This stays null until the first load succeeds. A failed load leaves the earlier value in
     * place.
     */
    val badges = MutableStateFlow<UserBadgesResponse?>(null)
    val _badgeDetails = MutableStateFlow<UserBadgeDetailsResponse?>(null)
    val badgeDetails: StateFlow<UserBadgeDetailsResponse?> = _badgeDetails
    val errors = MutableStateFlow<Throwable?>(null)

    init {
        loadBadges()
    }

    fun loadBadges() {
        viewModelScope.launch {
            badgeRepository.fetchBadges()
                .onSuccess { badges.value = it }
                .onFailure { errors.value = it }
        }
    }

    /** Loads the details sheet of one badge; null closes it. */
    fun loadBadgeDetails(badgeName: String?) {
        // Closing clears the details at once, without any network call.
        if (badgeName == null) {
            _badgeDetails.value = null
            return
        }
        // This is reset before the fetch so the achieved animation can play again for the badge
        // being opened.
        animationPlayed = false
        viewModelScope.launch {
            badgeRepository.fetchUserBadgeDetails(UserBadgeDetailsRequest(badgeName))
                .onSuccess { _badgeDetails.value = it }
                .onFailure { errors.value = it }
        }
    }

    /** The text shared for the open badge. */
    fun badgeText(context: Context): String {
        // If no details are loaded, or the sheet was closed, the result is an empty string.
        val details = _badgeDetails.value ?: return ""
        // The name and description are joined on separate lines, name first. For example, "Saver"
        // and "Ten bags saved" give "Saver\nTen bags saved".
        return listOf(details.name, details.description).joinToString("\n")
    }
}
