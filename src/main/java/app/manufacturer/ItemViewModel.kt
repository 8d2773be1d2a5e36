package app.manufacturer

import androidx.lifecycle.X_2 as MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.launch
import app.auth.DiscoverRepository
import app.auth.EventRepository
import app.callbacks.BaseItemViewModel
import app.checkout.PaymentRepository
import app.data.impact.LocationProvider
import app.main.nav.ImpressionHelper
import app.tracking.EventTrackingManager

/**
 * Exposes the item list, navigation and status streams on top of BaseItemViewModel. Repositories,
 * the location provider and the tracking helpers are all supplied by the caller.
 */
class ItemViewModel(
    val itemRepository: DiscoverRepository,
    eventTrackingManager: EventTrackingManager,
    savedStateHandle: SavedStateHandle,
    val locationManager: LocationProvider,
    eventRepository: EventRepository,
    impressionHelper: ImpressionHelper,
    val paymentRepository: PaymentRepository
) : BaseItemViewModel(
    eventTrackingManager,
    savedStateHandle,
    eventRepository,
    impressionHelper
) {

    /**
     * Each public property points at the same LiveData object as its private field, so a value set
     * through either one shows up in both.
     */
    val mutableItems = MutableLiveData<Any>()
    val items: MutableLiveData<Any> = mutableItems

    val mutableNavigation = MutableLiveData<Any>()
    val navigation: MutableLiveData<Any> = mutableNavigation

    val mutableStatus = MutableLiveData<Any>()
    val status: MutableLiveData<Any> = mutableStatus

    /** Set once a loaded item can be bought, so the screen shows the buy bar. */
    var itemAvailable = false

    /** Cleared when the screen is left (back). */
    val screenVisible = MutableLiveData<Boolean>()

    /** The item shows a fomo line above the buy bar, which then needs room for it. */
    var hasFomo = false

    /** Set while a checkout is away from the screen, so onResume reloads the item. */
    var refreshOnResume = false
    var resumeState = false

    val itemId: String? get() = getItemId()?.value

    /** The impression's screen: where the item was opened from. */
    fun getScreenName(): String? = getOpenedFrom()

    /** Reloads the shown item (a null item waits for the first load); showLoading also shows the loading state. */
    fun refreshItem(item: BasicItem?, showLoading: Boolean) {
        refreshOnResume = false
        if (item == null) return
        if (showLoading) mutableNavigation.value = true
        viewModelScope.launch { ItemLoadCoroutine(this@ItemViewModel).run() }
    }
}
