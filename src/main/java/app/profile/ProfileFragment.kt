/*
 * Hosts the profile tab as a fragment whose view is a ComposeView drawing ProfileScreen, and
 * exposes its ProfileViewModel to the composables. onCreateView connects two view-model streams
 * for the life of the view: menu actions go to a menu handler and order actions open the order
 * screen. Every resume recolors the status bar, restarts a job that forwards the main activity's
 * shared state into the view model, and reloads profile, orders and, when online, rewards;
 * onDestroy restores the default status bar color. showErrors is the error layout the page content
 * calls, and the companion opens the store login screen.
 */
package app.profile

import app.analytics.AnalyticsEvent
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.Navigator
import app.main.nav.BadgeDestinationType
import app.main.nav.isNetworkConnected
import app.main.nav.setStatusBarColor
import com.app.tgtg.R
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity
import app.util.CoroutineLauncher
import com.app.tgtg.model.local.GenericErrors
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import theme.AppColors

class ProfileFragment : DiscoverViewModel() {
    override val screenType: BadgeDestinationType
        get() = BadgeDestinationType.PROFILE

    /**
     * Scoped to this fragment by viewModels(); public so the page content and menu handler can
     * reach it.
     */
    val viewModel: ProfileViewModel by viewModels()

    /**
     * Holds the forwarding coroutine so each resume can cancel the previous one before starting
     * another; stays null unless the host is a MainActivity.
     */
    private var sharedStateJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            // ProfileScreen receives both the fragment and the ComposeView that hosts it.
            ProfileScreen(this@ProfileFragment, view)
        }
        // The page's clicks come through the view model: menu entries run here, orders open here.
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run in the view lifecycle scope, so they stop when the view is
            // destroyed; each menu kind builds a fresh handler and invokes it once.
            viewModel.menuActions.collect { kind -> ProfileMenuActionHandler(this@ProfileFragment, kind).invoke() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each order action is destructured into the order and the auto-show flag, which go to
            // the order screen along with the order's ids and type.
            viewModel.orderActions.collect { (order, autoShowRedeemerView) ->
                Navigator.openOrderView(
                    requireActivity(), order.orderId, order.invitationId, order.orderType, null, autoShowRedeemerView,
                )
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()

        // The status bar and shared-state forwarding only apply when the host activity is
        // MainActivity.
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity?
            if (mainActivity != null) {
                setStatusBarColor(mainActivity.window, mainActivity, R.color.profileTheme, false)
                sharedStateJob?.cancel()
                // This uses the fragment's scope, not the view's, so the job lasts until the next
                // resume cancels it or the fragment is destroyed; collectLatest drops an
                // unfinished emit when a newer state arrives.
                sharedStateJob = lifecycleScope.launch {
                    mainActivity.sharedState.collectLatest {
                        viewModel.activityState.emit(it)
                    }
                }
            }
        }

        // The loads run on every resume, so coming back to the tab refreshes the data; rewards are
        // skipped while offline.
        viewModel.loadProfile()
        viewModel.loadOrders()
        if (isNetworkConnected(requireContext())) {
            viewModel.loadRewards()
        }
        viewModel.track(AnalyticsEvent.SCREEN_MENU)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity?
            if (mainActivity != null) {
                // Passes the default background color and true as the last flag, the opposite of
                // the false used in onResume.
                setStatusBarColor(mainActivity.window, mainActivity, R.color.defaultBackground, true)
            }
        }
    }

    @Composable
    fun showErrors(type: GenericErrors, padding: PaddingValues) {
        // A centered column filling the height; the GenericErrorView is created once and update
        // reapplies the error type on each recomposition.
        Column(
            modifier = Modifier
                .background(AppColors.screenBackground, RectangleShape)
                .padding(padding)
                .wrapContentSize()
                .fillMaxHeight()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AndroidView(
                factory = { context -> GenericErrorView(context) },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                update = { view -> view.showErrors(type) },
            )
        }
    }

    companion object {
        /**
         * Opens the store login screen for a result (request code 710, as the account menu does);
         * the flags pick where it starts: recommending a store or the web store signup. [mask] is
         * the compiled call's defaults mask; the flags passed already hold the defaults.
         */
        @JvmStatic
        fun openScreen(fragment: ProfileFragment, goToRecommendStore: Boolean, goToStoreSignupWeb: Boolean, mask: Int) {
            // requireActivity throws if the fragment is not attached.
            val activity = fragment.requireActivity()
            val intent = Intent(activity, StoreLoginActivity::class.java)
            intent.putExtra("GO_TO_RECOMMEND_STORE", goToRecommendStore)
            intent.putExtra("GO_TO_STORE_SIGNUP_WEB", goToStoreSignupWeb)
            // The request goes through the activity, so the result is delivered to the activity
            // rather than to this fragment; the options slide the new screen up and slide it down
            // on exit.
            activity.startActivityForResult(
                intent, 710,
                CoroutineLauncher.makeAnimationOptions(activity, R.anim.slide_up, R.anim.slide_down_exit)
            )
        }
    }
}
