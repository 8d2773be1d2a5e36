package app.discover

import androidx.lifecycle.X_2 as MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.DiscoverRepository
import app.auth.EventRepository
import app.auth.UserRepository
import app.data.impact.AppPreferences
import app.data.impact.SearchFilterStore
import app.tracking.EventTrackingManager
import app.evdebex.FavouriteWidgetScheduler
import app.location.LocationException
import app.preferences.InvitePopUpPreferences
import app.common.DiscoverTracker
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketState
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.user.response.userReferralUnusedCoupons
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import td.c_2

class DiscoverViewModel(
    val itemRepository: DiscoverRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val eventRepository: EventRepository,
    private val filtersRepository: SearchFilterStore,
    val favouriteWidgetRepository: FavouriteWidgetScheduler
) : ViewModel() {

    val loadingState = MutableLiveData<Boolean>()
    /**
     * This is the same object as loadingState, not a read-only copy; the other View fields follow
     * the same pattern.
     */
    val loadingStateView = loadingState

    val referralUpdates = MutableLiveData<Any>()
    val referralUpdatesView = referralUpdates

    val discoverBuckets = MutableLiveData<Any>()
    val discoverBucketsView = discoverBuckets

    val error = MutableLiveData<Any>()
    val errorView = error

    val favouriteWidgets = MutableLiveData<Any>()
    val favouriteWidgetsView = favouriteWidgets

    val selectedLocation = MutableLiveData<Any>()
    val selectedLocationView = selectedLocation

    val pickupItems = MutableLiveData<Any>()
    val pickupItemsView = pickupItems

    val cartState = MutableLiveData<Any>()
    val cartStateView = cartState

    val navigationEvent = MutableLiveData<Boolean>()
    val navigationEventView = navigationEvent

    val refreshingState = MutableStateFlow(false)
    val refreshingFlow = refreshingState.asStateFlow()

    internal var selectedBucket: DiscoverBucket? = null

    internal var bucketState: BucketState? = null

    internal var firstLoad: Boolean = false

    fun handleError(e: Throwable) {
        if (e is LocationException) {
            if (e.serviceUnavailable) {
                error.value = GenericErrors.LocationServiceNotAvailable
            } else {
                // Retrying this error refreshes initial data, while the other retryable errors
                // reload the initial buckets.
                error.value = GenericErrors.LocationNotAvailable { refreshingInitialData() }
            }
        } else if (e is HttpException) {
            error.value = GenericErrors.UnknownError { loadInitialBuckets() }
            c_2.a.e(e)
        } else if (e is UnknownHostException) {
            // Offline errors are not logged, unlike HTTP and unexpected failures.
            error.value = GenericErrors.Offline
        } else {
            error.value = GenericErrors.UnknownError { loadInitialBuckets() }
            c_2.a.e(e)
        }
    }

    // Told when an invitation pop-up has been answered.
    val invitePopUpShown = MutableLiveData<Boolean>()

    // The invitation pop-up asks once while an invite awaits an answer, and once more after the
    // answer time was extended.
    fun isFirstInvitePopUp(): Boolean =
        getReferralState() == ReferralState.AWAITING_RESPONSE && !InvitePopUpPreferences.firstInvitePopUpShown()

    fun isRepeatedInvitePopUp(): Boolean =
        getReferralState() == ReferralState.RESPONSE_TIME_EXTENDED && !InvitePopUpPreferences.repeatedInvitePopUpShown()

    fun isReferralPending(): Boolean {
        // Pending means a referral exists and is awaiting a response or has its response time
        // extended.
        return userRepository.getUserSettings().mobileUserReferral != null && (getReferralState() == ReferralState.AWAITING_RESPONSE || getReferralState() == ReferralState.RESPONSE_TIME_EXTENDED)
    }

    fun getReferralState(): ReferralState? {
        val mobileUserReferral = userRepository.getUserSettings().mobileUserReferral ?: return null
        // valueOf throws IllegalArgumentException when the stored string matches no ReferralState
        // constant.
        return mobileUserReferral.userReferralAcceptanceState?.let { ReferralState.valueOf(it) }
    }

    // The host that asked for the last load; a retry after an error reports to it again.
    private var lastTracker: DiscoverTracker = object : DiscoverTracker {}

    fun loadInitialBuckets() = refreshBuckets(false, lastTracker)

    fun refreshingInitialData() = refreshBuckets(true, lastTracker)

    fun refreshBuckets(isPullToRefresh: Boolean, trackingLocation: DiscoverTracker) {
        lastTracker = trackingLocation
        val locationName = AppPreferences.getLocationName()
        // No load starts when the current location is used but the location service is off, or
        // when no location has been chosen; loading is cleared instead.
        if ((locationName == "Your location" && !userRepository.locationService.isEnabled()) || locationName == "No selected location") {
            loadingState.value = false

            // Reaching here without the no-selection name means the service-off case.
            if (AppPreferences.getLocationName() != "No selected location") {
                error.value = GenericErrors.LocationServiceNotAvailable
            } else {
                error.value = GenericErrors.NoLocationSelected
            }
        } else {
            loadingState.value = true

            viewModelScope.launch {
                // calling in built-in viewModelScope - coroutine is canceled once the viewmodel gets disposed of
                loadBucketsCoroutine(isPullToRefresh, trackingLocation)
            }
        }

    }

    /**
     * True only for an accepted referral with exactly one unused coupon out of two.
     */
    fun hasTwoReferralCoupons(): Boolean {
        val mobileUserReferral = userRepository.getUserSettings().mobileUserReferral ?: return false
        return getReferralState() == ReferralState.ACCEPTED
            && mobileUserReferral.userReferralUnusedCoupons == 1
            && mobileUserReferral.userReferralCoupons.size == 2
    }

    fun hasThreeReferralCoupons(): Boolean {
        val mobileUserReferral = userRepository.getUserSettings().mobileUserReferral ?: return false
        return getReferralState() == ReferralState.ACCEPTED
            && mobileUserReferral.userReferralUnusedCoupons == 1
            && mobileUserReferral.userReferralCoupons.size == 3
    }

    fun updateReferralState(state: ReferralState) {
        viewModelScope.launch {
            val output = userRepository.updateUserReferral(state.name)

            // A successful response without an acceptance state changes nothing and posts no
            // navigation event.
            if (output.isSuccess) {
                output.getOrNull()?.let { data ->
                    data.userReferralAcceptanceState?.let { state ->
                        val settingsData = userRepository.getUserSettings()
                        settingsData.mobileUserReferral = data
                        userRepository.saveUserSettings(settingsData, false)

                        // Posts false for any returned state other than ACCEPTED.
                        navigationEvent.value = (ReferralState.valueOf(state) == ReferralState.ACCEPTED)
                    }
                }
            }

            // Failures are only logged; the stored settings stay unchanged.
            output.exceptionOrNull()?.let {
                c_2.a.e(it)
            }
        }
    }

    /** True while the screen shows for the first time after the app started. */
    var isFreshLaunch = false

    /** Told true once the user's email address was verified (the verify banner then goes). */
    val emailVerified = MutableLiveData<Boolean>()

    /**
     * The screen came to the front: the buckets load on a fresh launch or when none are loaded,
     * and later only when a refresh was asked for.
     */
    fun onScreenResumed(refreshRequested: Boolean, tracker: DiscoverTracker?) {
        if (isFreshLaunch || bucketState == null || refreshRequested) {
            isFreshLaunch = false
            refreshBuckets(refreshRequested, tracker ?: lastTracker)
        }
    }

    /** Set when the app was opened from the favourites widget; the next screen event says so once. */
    var openedFromWidget = false

    /**
     * The verify-email banner was tapped: the user is fetched again, and an address that needs no
     * more verification is told to the screen.
     */
    suspend fun onVerifyEmailClicked() {
        val settings = userRepository.fetchUser().getOrNull() ?: return
        if (!settings.shouldVerifyEmail) emailVerified.value = true
    }
}
