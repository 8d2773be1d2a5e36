package app.order

import android.content.Context
import app.api.ApiService
import app.auth.InvitationRepository
import app.order.dao.OrderDao2
import app.order.dao.ReceiptSyncDao
import app.tracking.EventTrackingManager
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderRatingItem
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.request.CancelOrderRequest
import com.app.tgtg.model.remote.order.request.ListOrdersRequest
import com.app.tgtg.model.remote.order.request.WouldBuyAgainRequest
import com.app.tgtg.model.remote.user.requests.RedeemOrderRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * The user's orders: fetched from the backend, kept in the local orders table (so the order
 * screens and the home screen work from it), and published as a flow of the active ones.
 */
class OrderRepository(
    private val context: Context,
    val orderDao: OrderDao2,
    private val orderDao2: ReceiptSyncDao,
    private val apiService: ApiService,
    val invitationRepository: InvitationRepository,
    private val eventTrackingManager: EventTrackingManager
) {
    private val activeOrders = MutableStateFlow<List<Order>?>(null)

    /** The active orders as last loaded; null before the first load. */
    val orders: StateFlow<List<Order>?> = activeOrders

    val cachedOrders: List<Order>?
        get() = activeOrders.value

    /** The rating upload started by the rating screen, which may outlive it. */
    var rateOrderJob: Job? = null

    /** Told again each time active orders load unchanged (a StateFlow keeps an equal list to itself), so the banner shows again. */
    private val reloadedOrders = MutableSharedFlow<List<Order>>(extraBufferCapacity = 1)

    fun getOrderUpdates(): Flow<List<Order>> = merge(activeOrders.map { it.orEmpty() }, reloadedOrders)

    /** Active orders that are not collected yet. */
    fun getPendingOrders(): Flow<List<Order>> =
        activeOrders.map { list -> list.orEmpty().filter { it.state == OrderState.ACTIVE } }

    /** The active orders from the local table (kept current by fetchAllOrders and refreshOrder). */
    suspend fun getOrders(): List<Order> = orderDao.getActiveOrders().also {
        if (it.isNotEmpty() && it == activeOrders.value) reloadedOrders.tryEmit(it)
        activeOrders.value = it
    }

    /**
     * Loads the active orders from the backend into the local table; offline, the table answers.
     * A stored active order that the backend no longer lists (cancelled or collected elsewhere) is
     * fetched again, so it leaves the active ones.
     */
    suspend fun fetchAllOrders(): List<Order> {
        apiService.listActiveOrders().onSuccess { result ->
            result.orders.forEach { orderDao.replaceOrder(it) }
            orderDao.getActiveOrders().filter { o -> result.orders.none { it.orderId == o.orderId } }.forEach { getOrder(it.orderId) }
        }
        return getOrders()
    }

    suspend fun listOrdersMonthly(year: Int?, month: Int?) =
        apiService.listOrdersMonthly(ListOrdersRequest(year = year, month = month))

    suspend fun fetchMonthlyOrders(year: Int?, month: Int?) = listOrdersMonthly(year, month)

    /** One order from the backend, stored locally when it comes back. */
    suspend fun getOrder(orderId: String): Result<Order> =
        apiService.getOrder(orderId).map { it.order }.onSuccess { orderDao.replaceOrder(it) }

    suspend fun fetchOrder(orderId: String) = getOrder(orderId)

    /** The address of a collected charity order's pickup confirmation (a PDF); null when it can't be had. */
    suspend fun getCharityPickupDocumentUrl(orderId: String): String? = apiService.getCharityPickupDocumentUrl(orderId).getOrNull()?.url

    suspend fun orderImmediate(orderId: String, invitationId: String?): Result<Order> =
        if (invitationId != null) apiService.getOrderByInvitation(invitationId).map { it.order } else getOrder(orderId)

    suspend fun refreshOrder(orderId: String) {
        getOrder(orderId)
        getOrders()
    }

    suspend fun updateOrder(order: Order) {
        orderDao.updateOrder(order)
        getOrders()
    }

    suspend fun replaceOrder(order: Order) {
        orderDao.replaceOrder(order)
        getOrders()
    }

    /**
     * Cancels the order at the backend. On success the stored order becomes CANCELLED; the answer's
     * state (SUCCESS, ALREADY_CANCELLED, ...) is returned, or null when the call failed.
     */
    suspend fun cancelOrder(orderId: String): CancelOrderState? {
        val result = apiService.cancelOrder(orderId, CancelOrderRequest())
        val state = result.getOrNull()?.state ?: return null
        if (state == CancelOrderState.SUCCESS) {
            orderDao2.updateState(OrderState.CANCELLED, orderId)
            orderDao.getOrderById(orderId)?.let { orderDao.replaceOrder(it.copy(state = OrderState.CANCELLED)) }
            getOrders()
        }
        return state
    }

    /** Marks the order collected (by [nameOfRedeemer] when a charity names who collects); the order as it stands afterwards comes back. */
    suspend fun redeemOrder(orderId: String, byQrCode: Boolean, nameOfRedeemer: String? = null): Result<Order> =
        apiService.redeemOrder(orderId, RedeemOrderRequest(orderId, nameOfRedeemer)).fold(
            onSuccess = { getOrder(orderId).also { getOrders() } },
            onFailure = { Result.failure(it) }
        )

    suspend fun sendOrderRating(orderId: String, rating: OrderRatingItem, wouldBuyAgain: Boolean?) {
        apiService.rateOrder(orderId = orderId, orderRating = rating)
        if (wouldBuyAgain != null) apiService.setWouldBuyAgain(orderId, WouldBuyAgainRequest(wouldBuyAgain))
    }

    /** After a purchase: the new order is fetched so the order lists show it. */
    suspend fun submitOrderId(orderId: OrderId) = refreshOrder(orderId.value)

    suspend fun getInvitationFromDeeplink(invitationExternalId: String) =
        invitationRepository.getInvitationFromDeeplink(invitationExternalId)

    /** Brief orders whose state changed (time changed, cancelled, sent back), as the last startup reported them. */
    val briefOrderChanges = kotlinx.coroutines.flow.MutableStateFlow<List<com.app.tgtg.model.remote.brief.BriefOrder>>(emptyList())
}
