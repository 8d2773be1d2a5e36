package app.quarario

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.InvitationRepository
import app.auth.TorlaNiaRepository
import app.auth.UserRepository
import app.main.nav.ExperimentManager
import app.order.OrderRepository
import app.order.dao.OrderDao2
import app.order.dao.ReceiptSyncDao
import app.push.LocalNotificationManager
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.tracking.EventTrackingManager
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfig
import repository.EnumMappings

/**
 * Order view of SurpriseBagOrderActivity. The activity's ORDERID, invitationId,
 * invitationFromDeeplink, autoShowRedeemerView and from_rating_notification extras arrive through
 * the handle; the order is loaded from OrderRepository and its state published for the screens.
 */
class QuaraRioOrderViewModel(
    val handle: SavedStateHandle,
    val orderRepository: OrderRepository,
    val userRepository: UserRepository,
    val enumMappings: EnumMappings,
    val riskRepository: TorlaNiaRepository,
    val analytics: EventTrackingManager,
    val experimentManager: ExperimentManager,
    val notificationManager: LocalNotificationManager,
    val receiptSyncDao: ReceiptSyncDao,
    val orderDao: OrderDao2,
    val remoteConfig: RemoteConfig,
) : ViewModel() {

    val torlaNiaRepository: TorlaNiaRepository get() = riskRepository
    val eventTrackingManager: EventTrackingManager get() = analytics
    val ioDispatcher = Dispatchers.IO

    val order = MutableStateFlow<Order?>(null)
    val orderFlow: MutableStateFlow<Order?> get() = order
    val orderSource: MutableStateFlow<Order?> get() = order
    /** Where a changed order is published (SetOrderQuantity): the order the screen shows. */
    val orderUpdates: MutableStateFlow<Order?> get() = order
    val orderState = MutableStateFlow<OrderState?>(null)
    val orderStateFlow: MutableStateFlow<OrderState?> get() = orderState
    val updatedOrder = MutableSharedFlow<Order>()
    val orderReactivated = MutableSharedFlow<Boolean>()

    val isLoading = MutableStateFlow(false)
    val loading: MutableStateFlow<Boolean> get() = isLoading
    val errorEvents = MutableSharedFlow<Throwable>()
    val errors: MutableSharedFlow<Throwable> get() = errorEvents
    val errorFlow: MutableSharedFlow<Throwable> get() = errorEvents

    /** The invitation the order was opened from (invitationId / invitationFromDeeplink extras). */
    val invitationSource = MutableStateFlow<InvitationFromDeeplinkResponse?>(null)
    val invitationNotFound = MutableStateFlow(false)
    val invitationUnavailable = MutableSharedFlow<Boolean>()
    val invitationInOtherRegion = MutableSharedFlow<Boolean>()
    val unauthorized = MutableStateFlow(false)
    /** One-off screen events (accept-invitation sheet, redeem), collected by the activity. */
    val uiEvents = MutableSharedFlow<Any?>()

    val savedStateHandle: SavedStateHandle get() = handle
    /** The order's collection banner. */
    val banner = MutableStateFlow<BannerType?>(null)
    /** The special reward claimed for the order (the redeem sheet's reward view). */
    val specialReward = MutableStateFlow<SpecialReward?>(null)
    /** Share texts the activity's share sheet takes. */
    val shareEvents = MutableSharedFlow<String>()
    val invitationRequested = MutableSharedFlow<Boolean>()
    val pendingInvitation = MutableSharedFlow<InvitationFromDeeplinkResponse>()
    /** Set while a popup asks to be shown once; cleared by ClearFlagAction. */
    val flagState = MutableStateFlow(false)
    val resetState = MutableStateFlow(false)
    val orderHolder: QuaraRioOrderViewModel get() = this
    val orderStore: QuaraRioOrderViewModel get() = this
    val orderData: QuaraRioOrderViewModel get() = this
    val orderStorage: OrderRepository get() = orderRepository
    val orderNotifier: QuaraRioOrderViewModel get() = this
    val tracker: QuaraRioOrderViewModel get() = this
    /** An order opened from an invitation: its collection is delegated to this user. */
    val isInvitationOrder: Boolean get() = handle.get<String>("invitationId") != null

    val invitationRepository: InvitationRepository get() = orderRepository.invitationRepository
    /** The invitation of this order (made by its owner, or the one this user accepted). */
    val invitation = MutableStateFlow<Invitation?>(null)
    val invitationState: StateFlow<Invitation?> get() = invitation
    val orderDao2: OrderDao2 get() = orderDao
    /** The invitation this user just accepted (AcceptInvitation): the same state as [invitation]. */
    val acceptedInvitation: MutableStateFlow<Invitation?> get() = invitation
    /** The accept-invitation action's state. */
    val invitationLoading = MutableStateFlow(InvitationLoadingState.DEFAULT)

    var isRedeemedByUser = false
    var loyaltyStampsSet = false
    var delayedFlag = false
    var acceptingInvitation = false
    var pendingInvitationAccept: Boolean = handle.get<String>("invitationFromDeeplink") != null
    var pendingInvitationOpen = false

    init {
        handle.get<OrderId>("ORDERID")?.let { loadOrder(it.value) }
        // A friend's invitation link (invitationFromDeeplink, the invitation's external id): the
        // invitation waiting for this user is shown with its order (QuaraRioContent).
        viewModelScope.launch { pendingInvitation.collect { invitationSource.value = it } }
        handle.get<String>("invitationFromDeeplink")?.let { viewModelScope.launch(block = InvitationDeeplinkLambda(this@QuaraRioOrderViewModel, it)) }
    }

    /** Makes (or enables again) the invitation of the user's order [orderId], to share it with a friend. */
    fun enableInvitation(orderId: String) {
        viewModelScope.launch {
            isLoading.value = true
            invitationRepository.createOrEnableInvitation(orderId)
                .onSuccess { invitation.value = it }
                .onFailure { errorEvents.emit(it) }
            isLoading.value = false
        }
    }

    /**
     * An invitation entry already being handled: the next FetchInvitationAction drops it instead
     * of fetching; ResetPendingAction clears it.
     */
    var pending: Any? = null
    val pendingStore: QuaraRioOrderViewModel get() = this

    fun discard(entry: Any) {
        if (pending == entry) pending = null
    }

    /** Loads the order and its state; isLoading is cleared on success and failure. */
    fun loadOrder(orderId: String?) {
        if (orderId == null) return
        viewModelScope.launch {
            isLoading.value = true
            orderRepository.getOrder(orderId)
                .onSuccess {
                    order.value = it
                    orderState.value = it.state
                    isRedeemedByUser = it.state == OrderState.REDEEMED
                }
                .onFailure { errorEvents.emit(it) }
            isLoading.value = false
        }
    }

    /** Shows an order already at hand without fetching it. */
    fun showOrderDetails(order: Order) {
        this.order.value = order
        orderState.value = order.state
    }

    fun refreshOrder(order: Order) = showOrderDetails(order)

    /** Shows the order an invitation stands for (its sender opened their own invitation). */
    fun openRelatedEntity(orderId: String?) = loadOrder(orderId)

    /** Loads the order of invitation [invitationId]; [isDelegated] marks it handed to this user. */
    suspend fun collectDelegationOrder(invitationId: String?, isDelegated: Boolean) {
        if (invitationId == null) return
        OrderDelegationCollector(this, invitationId, isDelegated).collect()
    }

    fun removeOrder(orderId: String) {
        viewModelScope.launch { orderRepository.refreshOrder(orderId) }
    }

    /** The order's collection type for tracking: delegated, or the user's own. */
    fun collectionType(): String =
        if (order.value?.state == OrderState.COLLECTION_DELEGATED) "DELEGATED" else "SELF"

    fun getCollectionType(): String = collectionType()

    /** The invitation id the screen was opened with (invitationId extra). */
    fun invitationIdFromState(): String? = handle.get<String>("invitationId")

    fun trackEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>?) = analytics.track(event, params)

    fun track(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>?) = trackEvent(event, params)

    /** Tracks a choice made in one of the order screen's popups, e.g. "Late_Confirmation". */
    fun logAction(action: String) = trackEvent(AnalyticsEvent.SCREEN_ORDER, mapOf(AnalyticsParam.ACTION to action))

    /** Tracks that the cancel popup was closed without cancelling. */
    fun trackCancel() = logAction("Cancel")

    fun logEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>?) = trackEvent(event, params)

    fun showEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>?) = trackEvent(event, params)

    /** Stores a changed order, so the order lists show it too. */
    suspend fun notifyOrderUpdated(order: Order) = orderRepository.updateOrder(order)

    /** A collected order (CollectPickupCoroutine) is stored as it came back, as notifyOrderUpdated does. */
    suspend fun recordPickup(order: Order) = notifyOrderUpdated(order)

    /** Publishes a changed order and keeps the stored brief order in step. */
    suspend fun updateBrief(order: Order) {
        this.order.value = order
        orderState.value = order.state
        receiptSyncDao.updateState(order.state, order.orderId)
    }
}
