/*
 * Draws one voucher list destination, chosen by mode. Mode 0 shows the vouchers screen from the
 * favorites state, and any other mode shows the expired list from the list state. Both read their
 * state with collectAsState, so each new value recomposes the screen. Their callbacks are built
 * inside remember, keyed on the activity and controller, so the same instances survive
 * recomposition. Tapping a voucher in either list goes to the details screen through
 * VoucherSelectCallback.
 */
package app.voucher

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.badge.ui.LambdaDispatcher
import app.util.ComposeHelpers
import app.ui.vouchers.ConstraintHelpers
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity

class VoucherNavComposable(private val mode: Int, private val navController: NavHostController, private val activity: VoucherActivity
) {
    @Composable
    fun composeScreen(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The back callbacks use modes 0 and 3, and VoucherActionCallback treats both as going
        // back; only mode 1 refreshes.
        when (mode) {
            // Collects favorites list state and renders the vouchers list UI
            0 -> ConstraintHelpers.VouchersScreen(
                state = activity.viewModel.favoritesState.collectAsState().value,
                onBack = remember(activity) { VoucherActionCallback(0, activity) },
                onRefresh = remember(activity) { VoucherActionCallback(1, activity) },
                onVoucherClick = remember(navController, activity) { VoucherSelectCallback(0, navController, activity) },
                onTabClick = remember(navController, activity) { LambdaDispatcher(25, navController, activity) }
            )

            // Collects list state and renders the expired vouchers list UI
            else -> ComposeHelpers.showVoucherList(
                state = activity.viewModel.listState.collectAsState().value,
                onVoucherClick = remember(navController, activity) { VoucherSelectCallback(1, navController, activity) },
                onBack = remember(activity) { VoucherActionCallback(3, activity) }
            )
        }
    }
}
