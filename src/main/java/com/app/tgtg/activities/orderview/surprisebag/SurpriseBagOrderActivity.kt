package com.app.tgtg.activities.orderview.surprisebag

import android.os.Bundle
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
    lateinit var sharingService: ShareUrlBuilder

    /** Set by the popups; the order is loaded again on the next resume. */
    var refreshOnResume: Boolean = false

    /** Raised when an in-app update finished downloading while the order was shown. */
    val inviteFlag = MutableStateFlow(false)

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { StartedLifecycleLauncher(this@SurpriseBagOrderActivity).launch() }
        lifecycleScope.launch { ShareEventCollector(this@SurpriseBagOrderActivity).collect() }
        lifecycleScope.launch { ReservationFlowCollector(this@SurpriseBagOrderActivity).collect() }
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

    fun openSupport() {
        Navigator.openHelpCenter(this, goToOrderHelp = true)
    }

    /** Loads the given order into this screen. */
    fun showOrder(orderData: Order?) {
        orderData?.let { viewModel.loadOrder(it.orderId) }
    }

    fun showOrderDetails(order: Order) {
        viewModel.showOrderDetails(order)
    }

    companion object {
        fun SurpriseBagOrderActivity.viewModel(): QuaraRioOrderViewModel = viewModel
    }
}
