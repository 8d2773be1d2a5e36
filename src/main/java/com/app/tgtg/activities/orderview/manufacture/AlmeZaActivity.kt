/*
 * Shows one order in a Compose screen backed by AlmeZaViewModel. onCreate starts flow collectors
 * for toasts and the loading popup, registers a back handler that finishes with a transition, and
 * sets content from orderState. It then loads the order whose id the view model reports, or closes
 * the activity if there is none. Each composition records the order state in upper case, which
 * screen tracking needs, so a track requested before any order was composed waits until
 * renderOrderBody runs. The NPS path stores the shown survey item as pending, submits a rating
 * when the survey callback fires, and tracks the survey either on submit or, if the item is still
 * pending, on destroy.
 */
package com.app.tgtg.activities.orderview.manufacture

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.badges.InjectableActivity
import bottomsheet.moreInformation
import com.app.tgtg.R
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.order.NpsRating
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderRatingItem
import com.app.tgtg.model.remote.order.Rating
import di.ActivityDependency
import dialog.confirmationDialog
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import loading.loadingPopup
import almeza.AlmeZaViewModel
import almeza.orderTypeMappedToItemTypeForTracking
import app.nps.rating.NpsItem
import app.nps.rating.DonationViewModel as NpsViewState
import app.ui2.LoadingPopup
import survey.npsSurvey
import theme.DialogPrimaryColor
import theme.DialogSecondaryColor
import app.main.nav.isAccessibilityEnabled
import app.main.nav.setStatusBarColor

class AlmeZaActivity : InjectableActivity(20) {
    /**
     * The JvmName keeps the delegate's getter from clashing with the explicit getViewModel below,
     * which returns the same instance.
     */
    @get:JvmName("viewModelDelegate") val viewModel: AlmeZaViewModel by viewModels()
    fun getViewModel(): AlmeZaViewModel = viewModel
    /**
     * Upper-cased name of the last composed order state, or null until an order has been composed;
     * trackOrderScreen needs it to send SCREEN_ORDER.
     */
    private var upperCaseState: String? = null
    /**
     * Set when a screen track was asked for while upperCaseState was still null, and cleared once
     * the track is sent.
     */
    private var statePendingTrack: Boolean = false
    /**
     * Survey item shown but not yet submitted; onDestroy tracks it without the close event.
     */
    private var pendingNpsItem: NpsItem? = null
    lateinit var cachedResult: ActivityDependency
    /**
     * Reading this before cachedResult is assigned throws, because cachedResult is lateinit.
     */
    val helpDeskConstant: ActivityDependency get() = cachedResult

    private val loadingDialog by lazy { LoadingPopup(this) }

    /**
     * Enabled from the start, so every onBackPressed call in this class, including the close icon,
     * onClose and the result path, ends in finishAfterTransition.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishAfterTransition()
        }
    }

    @Suppress("unused")
    override fun onResume() {
        super.onResume()
        // The order is reloaded on each resume only if one is already held; the first load is
        // started in onCreate instead.
        viewModel.orderState.value?.let {
            viewModel.loadOrder(it.orderId)
        }
        // On the first resume no order may have been composed yet, so this can only set
        // statePendingTrack.
        trackOrderScreen(upperCaseState)
    }

    @Suppress("DEPRECATION", "unused")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        window.setStatusBarColor(this, R.color.neutral_background_primary, true)
        lifecycleScope.launch {
            // The collectors stop while the activity is below STARTED and restart when it becomes
            // visible again, so toasts and popups are not shown in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null messages are skipped, so only non-null values raise a toast.
                viewModel.orderMessage.filterNotNull().collect { message ->
                    Toast.makeText(this@AlmeZaActivity, message, Toast.LENGTH_LONG).show()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showLoadingPopup.collect { showing ->
                    if (showing) loadingDialog.showAt(window.decorView) else loadingDialog.dismiss()
                }
            }
        }
        onBackPressedDispatcher.addCallback(backPressedCallback)
        // The content is set before the load starts, so the first frames show at most the loading
        // popup until orderState gets a value.
        setupActivity()

        setContent {
            val order by viewModel.orderState.collectAsState()
            RenderOrderScreen(order)
        }

        val orderId = viewModel.getOrderId()
        if (orderId != null) {
            viewModel.loadOrder(orderId)
        } else {
            // Without an order id there is nothing to load, so the user is told and the activity
            // closes.
            Toast.makeText(
                this,
                R.string.cant_find_order,
                Toast.LENGTH_LONG,
            ).show()
            finishAfterTransition()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // An item still pending means the survey was shown but never submitted, so only the screen
        // event is sent, with no close event.
        pendingNpsItem?.let { pnItem ->
            trackNpsEvent(pnItem, false)
        }
        backPressedCallback.remove()
        loadingDialog.dismiss()
    }

    @Suppress("DEPRECATION", "unused")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 matches the startActivityForResult call in renderOrderBody. A 1002
        // result is passed on to this activity's caller, and then the back press finishes the
        // screen.
        if (requestCode == 1000 && resultCode == 1002) {
            setResult(1002)
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The screen's composables in the compiled form that their restart lambda (AlmeZaActionLambda)
     * calls, with the caller's composer.
     */
    @JvmName("renderOrderScreenRestart")
    @Suppress("UNCHECKED_CAST")
    fun RenderOrderScreen(order: Order?, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable { RenderOrderScreen(order) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /**
     * The changed flags are ignored. The composable lambda is cast to its (Composer, Int) form and
     * called with changed set to 0.
     */
    @JvmName("renderOrderBodyRestart")
    @Suppress("UNCHECKED_CAST")
    fun RenderOrderBody(order: Order, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable { renderOrderBody(order) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    @JvmName("renderNpsSurveyRestart")
    @Suppress("UNCHECKED_CAST")
    fun RenderNpsSurvey(order: Order, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable { renderNpsSurvey(order) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /**
     * Delegates to the Composer overload above, passing composer.c.
     */
    fun RenderNpsSurvey(order: Order, composer: T.m_2, changed: Int) = RenderNpsSurvey(order, composer.c, changed)

    @Composable
    private fun RenderOrderScreen(
        renderedOrder: Order?,
    ) {
        val isLoading by viewModel.isLoading.collectAsState()
        // isLoading drives the composable loading popup, which is separate from the
        // showLoadingPopup window dialog collected in onCreate.
        if (isLoading) {
            loadingPopup()
        }
        // Nothing but the optional popup is drawn until orderState holds an order.
        renderedOrder?.let { order ->
            renderOrderBody(
                order = order,
            )
        }
    }

    @Composable
    private fun renderOrderBody(order: Order) {
        var showMoreOptions by remember { mutableStateOf(false) }
        var showInfoBottomSheet by remember { mutableStateOf(false) }
        var loadingPopupDelayed by remember { mutableLongStateOf(0L) }

        // Written on every recomposition, so a later trackOrderScreen call from onResume uses the
        // most recently composed state.
        upperCaseState = order.state.name.uppercase(Locale.getDefault())

        // This sends a track deferred by onResume. trackOrderScreen clears the flag, so
        // recompositions don't repeat it.
        if (statePendingTrack) {
            upperCaseState?.let {
                trackOrderScreen(it)
            }
        }

        // Closing goes through the back dispatcher, and activities started from the layout use
        // request code 1000, which onActivityResult checks.
        renderOrderLayout(
            order = order,
            onClose = { onBackPressedDispatcher.onBackPressed() },
            showMoreOptions = { showMoreOptions = true },
            showInfoBottomSheet = { showInfoBottomSheet = true },
            resultCallback = { startActivityForResult(it, 1000) })

        // Confirming hides the dialog and asks the view model to cancel the order, while cancel
        // and dismiss only hide it.
        if (showMoreOptions) {
            confirmationDialog(
                titleRes = 2132017302,
                messageRes = 2132017300,
                confirmButtonColor = DialogPrimaryColor,
                onConfirm = {
                    showMoreOptions = false
                    viewModel.cancelOrder()
                },
                confirmTextRes = 2132017299,
                onCancel = { showMoreOptions = false },
                cancelButtonColor = DialogSecondaryColor,
                onDismissRequest = { showMoreOptions = false },
            )
            // Remember when the dialog was last shown
            loadingPopupDelayed = System.currentTimeMillis()
        }

        // Both callbacks only hide the sheet.
        if (showInfoBottomSheet) {
            moreInformation(
                true,
                { showInfoBottomSheet = false },
                { showInfoBottomSheet = false },
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun renderOrderLayout(
        order: Order,
        onClose: () -> Unit,
        showMoreOptions: () -> Unit,
        showInfoBottomSheet: () -> Unit,
        resultCallback: (Intent) -> Unit,
    ) {
        val scrollState = rememberScrollState()
        val loading by viewModel.loading.collectAsState()
        // Computed once per composition lifetime via remember. It is true when
        // isAccessibilityEnabled returns false and is passed on as showCloseButton.
        val inAccessibility by remember { mutableStateOf(!isAccessibilityEnabled(this)) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_29_close),
                                contentDescription = "",
                            )
                        }
                    },
                )
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(scrollState),
            ) {
                renderOrder(
                    order = order,
                    onClose = onClose,
                    showMoreOptions = showMoreOptions,
                    showInfoBottomSheet = showInfoBottomSheet,
                    loading = loading,
                    showCloseButton = inAccessibility,
                    resultCallback = resultCallback,
                )
            }
        }
    }

    private fun trackOrderScreen(upperCaseState: String?) {
        // Without a state the event can't be built, so it is deferred to the next renderOrderBody
        // composition.
        if (upperCaseState == null) {
            statePendingTrack = true
            return
        }
        // The item type, cancelling entity and payment state come from the current orderState and
        // are null when no order is held.
        viewModel.trackingManager.trackEvent(
            AnalyticsEvent.SCREEN_ORDER,
            hashMapOf(
                AnalyticsParam.STATE to upperCaseState,
                AnalyticsParam.SWIPE_ACTIVE to false,
                AnalyticsParam.NOTIFICATION_ENABLED to
                    NotificationManagerCompat.from(this)
                        .areNotificationsEnabled(),
                AnalyticsParam.ORDER_ID to viewModel.getOrderId(),
                AnalyticsParam.ITEM_TYPE to
                    (viewModel.orderState.value?.orderTypeMappedToItemTypeForTracking()),
                AnalyticsParam.CANCELLING_ENTITY to (viewModel.orderState.value?.cancellingEntity),
                AnalyticsParam.PAYMENT_STATE to (viewModel.orderState.value?.paymentState),
            ),
        )
        statePendingTrack = false
    }

    @Composable
    fun renderNpsSurvey(order: Order) {
        // A single survey item in rating view state, built from this order's id and item name.
        val npsItems = listOf(
            NpsItem(
                OrderId(order.orderId),
                itemName = order.itemName!!,
                viewState = NpsViewState.ViewStateRating,
                feedback = null,
                showItemName = true,
            ),
        )
        // Called on each composition, so the item is pending as long as the survey is shown
        // without being submitted.
        submitNps(npsItems[0], autoSubmit = false)
        npsSurvey(
            npsItems[0],
            { submitNps(it, autoSubmit = true) },
            Modifier
                .fillMaxWidth()
                .padding(16.dp, 16.dp, 16.dp, 0.dp),
        )
    }

    /**
     * With autoSubmit false this only records the item as pending. With true it dismisses the
     * survey, submits the rating, clears the pending item and tracks.
     */
    fun submitNps(
        npsItem: NpsItem,
        autoSubmit: Boolean,
    ) {
        pendingNpsItem = npsItem
        if (autoSubmit) {
            viewModel.viewModelScope.launch {
                viewModel.dismissNps()
            }
            val orderId = npsItem.orderId
            // The service, item and subscription item ratings are fixed at 5, and only the NPS
            // part carries the user's rating and feedback.
            val ratingItem = OrderRatingItem(
                ratingService = Rating(5),
                ratingItem = Rating(5),
                ratingSubscriptionItemRating = Rating(5),
                npsRating = NpsRating(
                    rating = npsItem.rating!!,
                    feedback = npsItem.feedback,
                ),
            )
            // The rating is sent on the IO dispatcher in the view model's scope, so it continues
            // while the ViewModel lives, even if the activity goes away.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.submitOrderRating(orderId, ratingItem)
            }
            // Cleared before tracking so that onDestroy does not track the same item a second
            // time.
            pendingNpsItem = null
            trackNpsEvent(npsItem, true)
        }
    }

    /**
     * When autoShow is true, ACTION_CLOSE_NPS is sent before SCREEN_NPS_SURVEY. When it is false,
     * only SCREEN_NPS_SURVEY is sent. Both carry the same source, step and order id.
     */
    private fun trackNpsEvent(it: NpsItem, autoShow: Boolean) {
        if (autoShow) {
            viewModel.trackingManager.trackEvent(
                AnalyticsEvent.ACTION_CLOSE_NPS,
                mapOf(
                    AnalyticsParam.NPS_SOURCE to "Order_Overview",
                    AnalyticsParam.NPS_STEP to it.viewState.trackingName,
                    AnalyticsParam.ORDER_ID to it.orderId,
                ),
            )
        }
        viewModel.trackingManager.trackEvent(
            AnalyticsEvent.SCREEN_NPS_SURVEY,
            mapOf(
                AnalyticsParam.NPS_SOURCE to "Order_Overview",
                AnalyticsParam.NPS_STEP to it.viewState.trackingName,
                AnalyticsParam.ORDER_ID to it.orderId,
            ),
        )
    }
}
