/*
 * Loads the charity home through CharityRepository and publishes each part as a state flow, along
 * with a loading flag and the charity name. refresh() and loadCharityHome() share one path. A
 * success fills every flow and logs a home-screen analytics event. A failure leaves the data as it
 * was and emits on refreshEvents.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.CharityRepository
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.tracking.EventTrackingManager
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CharityHomeViewModel(
    private val charityRepository: CharityRepository,
    private val eventTrackingManager: EventTrackingManager,
) : ViewModel() {

    private val _activeOrders = MutableStateFlow<List<Order>>(emptyList())
    val activeOrders = _activeOrders

    private val _charityItems = MutableStateFlow<List<Any>>(emptyList())
    val charityItems = _charityItems

    private val _monthlyOrders = MutableStateFlow<List<Any>>(emptyList())
    val monthlyOrders = _monthlyOrders

    private val _storesLogos = MutableStateFlow<List<String>>(emptyList())
    val storesLogos = _storesLogos

    private val _refreshEvents = MutableSharedFlow<Boolean>()
    val refreshEvents = _refreshEvents.asSharedFlow()

    private val _isLoading = MutableStateFlow<Boolean>(false)
    val isLoading = _isLoading

    private val _charityName = MutableStateFlow("")
    val charityName = _charityName

    /** Loads the home again (when the screen resumes). */
    fun refresh() = loadCharityHome()

    fun loadCharityHome() {
        // The loading flag is raised only when all three lists are empty. A reload of data already
        // on screen keeps that data visible and shows no loading state.
        if (_charityItems.value.isEmpty() && _monthlyOrders.value.isEmpty() && _activeOrders.value.isEmpty()) {
            _isLoading.value = true
        }
        // Each call launches its own coroutine and nothing guards against overlap, so concurrent
        // loads write their results in the order they finish.
        viewModelScope.launch {
            val result = charityRepository.getCharityHome()

            result.onSuccess {
                _charityItems.value = it.charityItems
                _storesLogos.value = it.storesLogos
                // A missing active-order or history section becomes an empty list, so observers
                // see null and empty the same way.
                _activeOrders.value = it.charityActiveOrders?.orderList ?: emptyList()
                _monthlyOrders.value = it.charityOrderHistory?.monthlyOrders ?: emptyList()
                _charityName.value = it.charityName.orEmpty()
                _isLoading.value = false

                // HAS_RESERVATION is true only when the active order list exists and holds at
                // least one order.
                eventTrackingManager.trackEvent(
                    AnalyticsEvent.SCREEN_HOME,
                    hashMapOf(
                        AnalyticsParam.HAS_STOCK to it.charityItems.isNotEmpty(),
                        AnalyticsParam.HAS_RESERVATION to !it.charityActiveOrders?.orderList.isNullOrEmpty()
                    )
                )
            }

            result.onFailure {
                // refreshEvents has no replay, so the signal is lost if nothing is collecting.
                // emit can suspend until current collectors take it, and only then is the loading
                // flag cleared.
                _refreshEvents.emit(true)
                _isLoading.value = false
            }
        }
    }

}
