/*
 * Fills a navigation graph for the voucher activity. Mode 0 adds a nested graph routed as vouchers
 * that starts at screen_list. It fills that graph by running a second builder with mode 1 on the
 * nested builder. Any other mode registers the three destinations directly on the builder it gets.
 * screen_list and screen_expired are drawn by VoucherNavComposable, and screen_details by
 * ComposeLambdaWrapper with the shared popup flag.
 */
package app.voucher

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.badge.ui.ComposeLambdaWrapper
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity

class VoucherNavGraphBuilder(
    private val activity: VoucherActivity,
    private val navController: NavHostController,
    private val showAdditionalDetailsPopup: MutableState<Boolean>,
    private val mode: Int
) : Function1<NavGraphBuilder, Unit> {
    override operator fun invoke(builder: NavGraphBuilder) {
        when (mode) {
            // Builds the "vouchers" navigation graph
            0 -> builder.navigation(
                startDestination = "screen_list",
                route = "vouchers"
            ) {
                // Passes the same activity, controller and popup state on, so the nested
                // destinations share them with the outer builder.
                VoucherNavGraphBuilder(
                    activity = activity,
                    navController = navController,
                    showAdditionalDetailsPopup = showAdditionalDetailsPopup,
                    mode = 1
                ).invoke(this)
            }

            // Registers the vouchers list, details, and expired destinations
            else -> {
                builder.composable("screen_list") { VoucherNavComposable(mode = 0, navController = navController, activity = activity).composeScreen(this, it) }
                builder.composable("screen_details") { ComposeLambdaWrapper(3, activity, showAdditionalDetailsPopup).renderContent(this, it) }
                builder.composable("screen_expired") { VoucherNavComposable(mode = 1, navController = navController, activity = activity).composeScreen(this, it) }
            }
        }
    }
}
