/*
 * Tracks an order until it reaches a final state and reports collection problems through a shared
 * event stream. refreshOrder fetches the order. While the order is neither REDEEMED nor CANCELLED,
 * it waits five seconds and calls itself again. A final order sends one analytics event and is
 * written to orderState. A null id or a failed fetch emits true on the event stream instead. The
 * init block launches a coroutine in viewModelScope that constructs OrderPolling with this view
 * model.
 */
package app.quarario

import app.order.OrderRepository
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.tracking.EventTrackingManager
import com.app.tgtg.model.remote.order.OrderState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OrderViewModel(
    private val orderRepository: OrderRepository,
    val savedStateHandle: SavedStateHandle,
    private val eventTrackingManager: EventTrackingManager
) : ViewModel() {

    private val mutableOrderState = MutableStateFlow<OrderState>(OrderState.UNKNOWN)
    /**
     * Starts at UNKNOWN, and refreshOrder writes it only once the order is REDEEMED or CANCELLED.
     */
    val orderState: MutableStateFlow<OrderState> = mutableOrderState
    private val collectionEvents: MutableSharedFlow<Boolean>
    val collectionEventsFlow: SharedFlow<Boolean>

    init {
        // With default settings there is no replay or buffer: emit waits until current subscribers
        // receive the value, and a value emitted with no collector is lost.
        this.collectionEvents = MutableSharedFlow()
        this.collectionEventsFlow = this.collectionEvents.asSharedFlow()

        viewModelScope.launch {
            OrderPolling(this@OrderViewModel)
        }
    }

    // Polls the order every 5 seconds until it is redeemed or cancelled
    suspend fun refreshOrder(orderId: String?) {
        // A missing id emits true immediately and ends the call without any fetch.
        if (orderId == null) {
            collectionEvents.emit(true)
            return
        }

        val orderResult = orderRepository.getOrder(orderId)
        val order = orderResult.getOrNull()

        if (order != null) {
            if (order.state == OrderState.REDEEMED || order.state == OrderState.CANCELLED) {
                val pickupInterval = order.pickupInterval
                // This is null when the order has no pickup interval, and the null is passed on to
                // tracking.
                val startSecond = pickupInterval?.pickupWindowStartSecond
                val orderType = order.orderType

                eventTrackingManager.trackEvent(
                    AnalyticsEvent.OTHER_PURCHASE_COLLECTED,
                    mapOf(
                        AnalyticsParam.ITEM_TYPE to orderType,
                        AnalyticsParam.PICKUP_WINDOW_START_SECOND to startSecond,
                        AnalyticsParam.ORDER_ID to order.orderId
                    )
                )

                orderState.value = order.state
                return
            }

            // For example, an order found pending on three fetches and redeemed on the fourth
            // makes this call return after about 15 s of delays, since each retry is a nested
            // call.
            delay(5000L)
            refreshOrder(orderId)
            return
        }

        // A successful result holding no order skips this, so polling ends with no event and no
        // change to orderState.
        if (orderResult.exceptionOrNull() != null) {
            collectionEvents.emit(true)
        }
    }
}
