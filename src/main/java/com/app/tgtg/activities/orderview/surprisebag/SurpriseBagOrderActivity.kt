package com.app.tgtg.activities.orderview.surprisebag

import android.os.Bundle
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ModalBottomSheet
import T.MutableStateOf
import app.order.actions.OrderActionListener
import app.order.ui2.OrderSheetContent
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.quarario.CancelOrder
import app.quarario.OrderActivityLambda
import app.quarario.QuaraRioPopupCallback
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.OrderState
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.badges.InjectableActivity
import app.di.Navigator
import app.main.nav.isNetworkConnected
import app.push.LocalNotificationManager
import app.quarario.NavGraphSetup
import app.quarario.QuaraRioOrderViewModel
import app.quarario.ReservationFlowCollector
import app.quarario.ShareEventCollector
import app.quarario.StartedLifecycleLauncher
import com.app.tgtg.model.StoreId
import com.app.tgtg.model.remote.invitation.OrderDataForInvitation
import com.app.tgtg.model.remote.order.Order
import di.ActivityDependency
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.share.ShareUrlBuilder
import app.tracking.ActivityTracker

/**
 * Order view of a surprise bag (also flash sales and charity items), drawn in Compose through the
 * "order_view" nav graph of NavGraphSetup. The view model reads the ORDERID, invitationId,
 * invitationFromDeeplink, autoShowRedeemerView and from_rating_notification extras.
 */
class SurpriseBagOrderActivity : InjectableActivity(21) {
    val viewModel: QuaraRioOrderViewModel by viewModels()
    lateinit var imageLoader: ActivityDependency
    lateinit var localNotificationManager: LocalNotificationManager
    lateinit var tracker: ActivityTracker
    /** The share intents' builder: the injected tracker (ActivityTracker is one). */
    val sharingService: ShareUrlBuilder get() = tracker

    /** What an invitation link that leads to no order says (unknown or stopped, or from another region); 0 while none. Kept across a turn of the device. */
    val invitationError = mutableStateOf(0)

    /** Set by the popups; the order is loaded again on the next resume. */
    var refreshOnResume: Boolean = false

    /** Raised when an in-app update finished downloading while the order was shown. */
    val inviteFlag = MutableStateFlow(false)

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        invitationError.value = savedInstanceState?.getInt("invitationError") ?: 0
        lifecycleScope.launch { StartedLifecycleLauncher(this@SurpriseBagOrderActivity).launch() }
        lifecycleScope.launch { ShareEventCollector(this@SurpriseBagOrderActivity).collect() }
        lifecycleScope.launch { ReservationFlowCollector(this@SurpriseBagOrderActivity).collect() }
        lifecycleScope.launch { viewModel.invitationUnavailable.collect { invitationError.value = R.string.invitation_unavailable } }
        lifecycleScope.launch { viewModel.invitationInOtherRegion.collect { invitationError.value = R.string.invitation_other_region } }
        setContent {
            val navController = rememberNavController()
            val scope = rememberCoroutineScope()
            val sheetState = rememberModalBottomSheetState()
            val orderState = viewModel.order.collectAsState()
            val invitationOrderState = viewModel.invitationSource.collectAsState()
            val acceptInvitationEvents = viewModel.uiEvents.collectAsState(null)
            val builder = remember {
                NavGraphSetup(
                    this, mutableStateOf(false), mutableStateOf(false), mutableStateOf(false),
                    mutableStateOf(false), mutableStateOf(null), mutableStateOf(false), sheetState, scope,
                    orderState, invitationOrderState, navController, acceptInvitationEvents,
                )
            }
            NavHost(navController, "order_view", builder = builder)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("invitationError", invitationError.value)
    }

    override fun onResume() {
        super.onResume()
        if (refreshOnResume) {
            refreshOnResume = false
            viewModel.order.value?.let { showOrder(it) }
        }
    }

    fun isNetworkConnected(): Boolean = isNetworkConnected(this)

    fun openStore(storeId: String?) {
        Navigator.openStoreView(this, storeId, null)
    }

    /** The help center on the order's topics and the order asked about, as the charity order view opens it. */
    fun openSupport() {
        val topics = with(imageLoader) { arrayListOf(orderTopic(), pickupTopic(), storeTopic(), foodTopic(), paymentTopic(), otherTopic()) }
        val params = helpcenter.HelpCenterParams(R.string.order_help_title, helpcenter.HelpCategory.ORDER, topics, viewModel.order.value)
        startActivity(Intent(this, com.app.tgtg.activities.helpdesk.HelpCenterActivity::class.java).putExtra("helpcenter", params))
    }

    /** Loads the given order into this screen. */
    fun showOrder(orderData: Order?) {
        orderData?.let { viewModel.loadOrder(it.orderId) }
    }

    /**
     * Opens the order an invitation this user was sent stands for (QuaraRioInvitationAction): the
     * invitation's order is loaded into this screen. Without the invitation's order data nothing
     * happens.
     */
    fun showOrder(orderData: OrderDataForInvitation?) {
        if (orderData != null) viewModel.openRelatedEntity(viewModel.invitationSource.value?.invitation?.relatedEntityId)
    }

    fun openStore(storeId: StoreId) = openStore(storeId.value)

    fun showOrderDetails(order: Order) {
        viewModel.showOrderDetails(order)
    }

    companion object {
        fun SurpriseBagOrderActivity.viewModel(): QuaraRioOrderViewModel = viewModel

        /**
         * The order reached [orderState] (redeemed, cancelled or not collected): the screen closes and
         * hands the state to its caller under the result code [requestCode].
         */
        fun openOrderStateScreen(activity: SurpriseBagOrderActivity, orderState: OrderState, requestCode: Int) {
            activity.setResult(requestCode, Intent().putExtra("ORDER_STATE", orderState.name))
            activity.finish()
        }

        /** The popups of the order screen, as [OrderPopups] draws them (the order may not be loaded yet). */
        @Composable
        fun SurpriseBagOrderActivity.showPopups(
            order: Order?,
            showInfoPopup: MutableState<Boolean>,
            showCancelPopup: MutableState<Boolean>,
            showOfflinePopup: MutableState<*>,
            showTooltipPopup: MutableState<Boolean>,
            coordinates: MutableState<*>,
        ) = OrderPopups(order, showInfoPopup, showCancelPopup, showOfflinePopup, showTooltipPopup, coordinates)
    }

    /**
     * The order screen's popups, each shown while its flag is set: the order's info, the cancel
     * question (yes cancels the order), the offline notice (its flag holds true or an
     * InvitationSheetType) and the tooltip. Every popup closes through its own flag.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun OrderPopups(
        order: Order?,
        showInfoPopup: MutableState<Boolean>,
        showCancelPopup: MutableState<Boolean>,
        showOfflinePopup: MutableState<*>,
        showTooltipPopup: MutableState<Boolean>,
        coordinates: MutableState<*>,
    ) {
        if (showInfoPopup.value) {
            AlertDialog(
                onDismissRequest = { showInfoPopup.value = false },
                confirmButton = { TextButton(onClick = { showInfoPopup.value = false }) { Text(stringResource(R.string.close)) } },
                title = { Text(stringResource(R.string.order_details)) },
                text = { Text(listOfNotNull(order?.storeName, order?.itemName).joinToString("\n")) },
            )
        }
        if (showCancelPopup.value) {
            AlertDialog(
                onDismissRequest = { showCancelPopup.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        showCancelPopup.value = false
                        order?.let { viewModel.viewModelScope.launch { CancelOrder(viewModel, it).run() } }
                    }) { Text(stringResource(R.string.manufacturer_order_confirm)) }
                },
                dismissButton = {
                    TextButton(onClick = QuaraRioPopupCallback(this, showCancelPopup as MutableState<Any?>, 1)) {
                        Text(stringResource(R.string.cancel))
                    }
                },
                title = { Text(stringResource(R.string.manufacturer_order_title)) },
                text = { Text(stringResource(R.string.manufacturer_order_message)) },
            )
        }
        val offline = showOfflinePopup.value
        if (offline != null && offline != false) {
            val offlineState = showOfflinePopup as MutableState<Any?>
            val close = { offlineState.value = if (offline is Boolean) false else null }
            AlertDialog(
                onDismissRequest = close,
                confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.close)) } },
                text = { Text(stringResource(R.string.no_internet_connection)) },
            )
        }
        if (invitationError.value != 0) {
            AlertDialog(
                onDismissRequest = { finish() },
                confirmButton = { TextButton(onClick = { finish() }) { Text(stringResource(R.string.close)) } },
                text = { Text(stringResource(invitationError.value)) },
            )
        }
        if (showTooltipPopup.value) {
            TextButton(onClick = { showTooltipPopup.value = false }) {
                Text(stringResource(R.string.track_your_order_tooltips_text))
            }
        }
    }

    /**
     * The order itself: store, item and quantity, with its details, the store, help, and cancel
     * (which asks first through [showCancelPopup]; offline it shows the offline popup instead).
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun OrderContent(
        order: Order,
        showOfflinePopup: MutableState<*>,
        showInfoPopup: MutableState<Boolean>,
        showCancelPopup: MutableState<Boolean>,
        showTooltipPopup: MutableState<Boolean>,
        coordinates: MutableState<*>,
        navController: NavHostController,
    ) {
        if (invitationOpen.value) return InvitationScreen(order)
        Column(modifier = Modifier.padding(16.dp)) {
            // Just after a friend's invitation handed the order on to this user (OrderDelegationCollector).
            val delegated = remember { MutableStateOf(mutableStateOf<Any?>(false)) }
            val banner = viewModel.banner.collectAsState().value
            androidx.compose.runtime.LaunchedEffect(banner) { delegated.value = banner == app.quarario.BannerType.DELEGATED }
            app.order.ui2.ToggleBannerContent(delegated, 0).invoke(T.m_2.of(androidx.compose.runtime.currentComposer), 0)
            TextButton(onClick = { onBackPressedDispatcher.onBackPressed() }) { Text(stringResource(R.string.about_back)) }
            Text(order.storeNameAndBranch ?: order.storeName.orEmpty())
            Text(order.itemName.orEmpty())
            Text(stringResource(R.string.NAME_QUANTITY, "${order.quantity}"))
            // What the order holds: its state, when and where to collect it, and what it cost.
            val context = androidx.compose.ui.platform.LocalContext.current
            Text(stringResource(app.order.ui2.stateTitle(order.state)))
            order.pickupInterval?.let {
                Text(stringResource(R.string.PICKUP_BETWEEN, app.main.nav.DateFormatter.formatDay(context, it.intervalStart) + " " +
                    app.main.nav.DateFormatter.formatTime(context, it.intervalStart), app.main.nav.DateFormatter.formatTime(context, it.intervalEnd)))
            }
            order.pickupLocation?.address?.streetAddress?.let { Text(it) }
            order.totalPrice?.let { Text(formatting.formatPrice(it)) }
            TextButton(onClick = { showInfoPopup.value = true }) { Text(stringResource(R.string.order_details)) }
            if (!order.isCharity) {
                TextButton(onClick = OrderActivityLambda(this@SurpriseBagOrderActivity, order, 1)) { Text(stringResource(R.string.order_card_store)) }
            }
            TextButton(onClick = { openSupport() }) { Text(stringResource(R.string.order_help_title)) }
            // The user's own open order (not one a friend's invitation handed on) can be shared with a friend, who collects it
            // (the send-invitation click, ClickActionHandler 10).
            if ((order.state == OrderState.RESERVED || order.state == OrderState.ACTIVE) && !viewModel.isInvitationOrder && viewModel.invitationSource.value == null) {
                TextButton(onClick = {
                    app.badge.ui.ClickActionHandler(10, this@SurpriseBagOrderActivity, showOfflinePopup, order).invoke()
                    if (isNetworkConnected()) {
                        invitationOpen.value = true
                        viewModel.enableInvitation(order.orderId)
                    }
                }) { Text(stringResource(R.string.invitation_share_title)) }
            }
            if (order.state != OrderState.CANCELLED && order.state != OrderState.REDEEMED) {
                TextButton(onClick = {
                    if (isNetworkConnected()) showCancelPopup.value = true
                    else (showOfflinePopup as MutableState<Any?>).value = true
                }) { Text(stringResource(R.string.manufacturer_order_title)) }
            }
            if (order.state == OrderState.RESERVED || order.state == OrderState.ACTIVE) {
                TextButton(onClick = { redeemSheetOpen.value = true }) { Text(stringResource(R.string.redeem_card)) }
            }
            // Collected and not rated yet: a picked star opens the rating (OrderActivityCallback 1).
            if (order.canBeRated) {
                Text(stringResource(R.string.order_rate_title))
                androidx.compose.foundation.layout.Row {
                    (1..5).forEach { stars -> app.order.ui2.RatingStar(stars, false) { app.quarario.OrderActivityCallback(this@SurpriseBagOrderActivity, 1)(stars) } }
                }
            }
        }
        if (redeemSheetOpen.value) RedeemSheet(order) else RewardSheet()
    }

    /** Whether the user closed the special reward the collected order earned. */
    val rewardSeen = mutableStateOf(false)

    /** The special reward the redeem sheet claimed for the collected order, offered once that sheet has closed. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun RewardSheet() {
        val reward = viewModel.specialReward.collectAsState().value
        if (reward != null && !rewardSeen.value) ModalBottomSheet(onDismissRequest = { rewardSeen.value = true }) {
            Text(reward.rewardFullText.orEmpty(), Modifier.padding(24.dp))
        }
    }

    /** Whether the order's invitation screen is shown instead of the order (its share button opens it). */
    val invitationOpen = mutableStateOf(false)

    /**
     * The order's invitation screen (OrderInvitationContent): the invitation made for the order,
     * its link to share or copy, and stopping it (which asks first, and leaves the order the
     * user's own again).
     */
    @Composable
    fun InvitationScreen(order: Order) {
        val invitation = viewModel.invitation.collectAsState().value
        val loading = viewModel.isLoading.collectAsState().value
        val askDisable = remember { mutableStateOf(false) }
        val countdowns = remember { List(3) { MutableStateOf(mutableStateOf<Any?>(null)) } }
        val timeLeft = order.pickupInterval?.intervalEnd
            ?.let { end -> runCatching { java.time.Instant.parse(end).toEpochMilli() - System.currentTimeMillis() }.getOrNull() }
            ?.takeIf { it > 0 }
        val link = invitation?.let { app.layout.ConstraintHelpers.invitationLink(it) }
        val enable = { viewModel.enableInvitation(order.orderId) }
        app.order.ui2.OrderInvitationContent(
            timeLeft, invitation?.state == com.app.tgtg.model.remote.invitation.InvitationState.ACCEPTED, countdowns[0], loading,
            askDisable.value, order, invitation, null, countdowns[1], { invitationOpen.value = false },
            {
                askDisable.value = false
                viewModel.viewModelScope.launch { app.quarario.CheckInvitationAction(viewModel)() }
            },
            { askDisable.value = true },
            { link?.let { viewModel.viewModelScope.launch { viewModel.uiEvents.emit(it) } } },
            {
                link?.let {
                    (getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager).setPrimaryClip(android.content.ClipData.newPlainText(null, it))
                    android.widget.Toast.makeText(this, R.string.link_copied, android.widget.Toast.LENGTH_SHORT).show()
                }
            },
            enable, enable, countdowns[2], { askDisable.value = false }, 0, 0, 0, 0,
        ).invoke(T.m_2.of(androidx.compose.runtime.currentComposer), 0)
    }

    /** Whether the redeem sheet of the order is shown (the order's collect button opens it). */
    val redeemSheetOpen = mutableStateOf(false)

    /**
     * The redeem sheet (OrderSheetContent): the order's redeem view, whose swipe or collect button
     * marks the order collected; once the order comes back redeemed the sheet closes.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun RedeemSheet(order: Order) {
        val scope = rememberCoroutineScope()
        val reward = viewModel.specialReward.collectAsState().value
        val rewardClaimed = remember { MutableStateOf(mutableStateOf<Any?>(false)) }
        val rewardData = remember(reward) { MutableStateOf(mutableStateOf<Any?>(reward)) }
        val close = remember { { redeemSheetOpen.value = false } }
        val redeemListener = remember(order.orderId) {
            object : OrderActionListener {
                override fun onAction() {
                    viewModel.viewModelScope.launch {
                        viewModel.orderRepository.redeemOrder(order.orderId, false).onSuccess { viewModel.showOrderDetails(it) }
                    }
                }
            }
        }
        ModalBottomSheet(onDismissRequest = close) {
            OrderSheetContent(Modifier, order, scope, close, this@SurpriseBagOrderActivity, viewModel, 1, redeemListener, rewardClaimed, rewardData)(this)
        }
    }

    /**
     * The order screen as the "order_view" destination draws it (QuaraRioRenderAction): the order
     * with the flags of its popups; the sheets' flags and the collect button's visibility are the
     * caller's to show.
     */
    @Composable
    fun renderQuaraRio(
        order: Order,
        currentTime: Long,
        scope: kotlinx.coroutines.CoroutineScope,
        openBottomSheet: MutableState<Boolean>,
        showOfflinePopup: MutableState<*>,
        showInfoPopup: MutableState<Boolean>,
        showCancelPopup: MutableState<Boolean>,
        showTooltip: MutableState<Boolean>,
        openDisableInvitationBottomSheet: MutableState<Boolean>,
        openSendInvitationBackBottomSheet: MutableState<Boolean>,
        isCollectBtnVisible: MutableState<Boolean>,
        coordinates: MutableState<*>,
        navController: NavHostController,
    ) = OrderContent(order, showOfflinePopup, showInfoPopup, showCancelPopup, showTooltip, coordinates, navController)

    /**
     * The invitation this user was sent (the invitationFromDeeplink extra), before any order of it
     * is loaded: its store and item, and the button that opens the accept-invitation sheet.
     */
    @Composable
    fun InvitationContent(openAcceptInvitationBottomSheet: MutableState<Boolean>) {
        val invitation = viewModel.invitationSource.collectAsState().value
        val invitedOrder = invitation?.invitation?.order
        Column(modifier = Modifier.padding(16.dp)) {
            Text(stringResource(R.string.invitation_accept_title))
            invitedOrder?.let {
                Text(it.storeNameAndBranch ?: it.storeName.orEmpty())
                Text(it.itemName.orEmpty())
            }
            Button(onClick = { openAcceptInvitationBottomSheet.value = true }) { Text(stringResource(R.string.invitation_accept)) }
        }
    }
}
