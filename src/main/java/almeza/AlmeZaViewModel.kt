package almeza

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import app.order.dao.OrderDao2
import com.app.tgtg.model.remote.order.OrderRatingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.order.OrderRepository
import app.tracking.EventTrackingManager

/** State of the manufacturer order screen. */
class AlmeZaViewModel(
        val savedStateHandle: SavedStateHandle,
        val orderRepository: OrderRepository,
        val eventTrackingManager: EventTrackingManager,
        val orderDao: OrderDao2,
        val apiService: ApiService,
    ) : ViewModel() {

    /**
     * Stays null until a fetch succeeds; failures never clear it.
     */
    val orderMutable = MutableStateFlow<Order?>(null)
    /** Current order. */
    val orderState: StateFlow<Order?> = orderMutable.asStateFlow()
    /**
     * No replay or buffer: events emitted while nothing collects are dropped, and emit suspends
     * until collectors take it.
     */
    val errorEvents = MutableSharedFlow<Any>()
    /** Error events. */
    val errorFlow: SharedFlow<Any> = errorEvents.asSharedFlow()
    /**
     * Starts true so the screen shows loading before the first fetch.
     */
    val loadingMutable = MutableStateFlow(true)
    /** Loading state. */
    val loading: StateFlow<Boolean> = loadingMutable.asStateFlow()
    /**
     * Null until set; only a successful cancel sets it, to CANCELLED.
     */
    val orderStatusMutable = MutableStateFlow<OrderState?>(null)
    /** Status after an action. */
    val orderStatus: StateFlow<OrderState?> = orderStatusMutable.asStateFlow()
    /** Flag that starts set and is cleared by [resetFlagCoroutine]. */
    val shownMutable = MutableStateFlow(true)
    val shown: StateFlow<Boolean> = shownMutable.asStateFlow()

    /**
     * Load order by id.
     *
     * @param orderId Order id.
     */
    fun loadOrder(orderId: OrderId) {
        // Each call launches its own coroutine and returns at once, so overlapping loads finish in
        // any order.
        viewModelScope.launch {
            loadingMutable.emit(true)
            // Loading is cleared on both success and failure.
            orderRepository.fetchOrder(orderId.value)
                .onSuccess { order ->
                    orderMutable.emit(order)
                    loadingMutable.emit(false)
                }
                .onFailure { error ->
                    errorEvents.emit(error)
                    loadingMutable.emit(false)
                }
        }
    }

    fun loadOrder(orderId: String) = loadOrder(OrderId(orderId))

    /**
     * Get order id from the saved state.
     *
     * @return Order id, or null if none was stored.
     */
    fun getOrderId(): OrderId? = savedStateHandle.get<OrderId>("ORDERID")

    val trackingManager: EventTrackingManager get() = eventTrackingManager
    val isLoading: StateFlow<Boolean> get() = loading
    val showLoadingPopup: StateFlow<Boolean> get() = loading
    /** The text of each error event, shown by the screen as a toast. */
    val orderMessage: Flow<String?> = errorFlow.map { (it as? Throwable)?.message }

    fun cancelOrder() {
        orderMutable.value?.let { viewModelScope.launch { cancelOrderCoroutine(this@AlmeZaViewModel, it) } }
    }

    /** The NPS survey was answered or closed: it is not shown again. */
    suspend fun dismissNps() = resetFlagCoroutine(this)

    suspend fun submitOrderRating(orderId: OrderId, ratingItem: OrderRatingItem) =
        submitOrderRatingCoroutine(this, orderId.value, ratingItem)
}
