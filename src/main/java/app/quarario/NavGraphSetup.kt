/*
 * Registers four destinations on a navigation graph: order_view, share_reservation/{order_id},
 * successful_collection and donation_item/{charity_item_id}. Because it is a (NavGraphBuilder) ->
 * Unit, an instance can be passed wherever a graph-building lambda is expected, and each invoke
 * registers the routes again. The order view gets every popup flag, the sheet state, the coroutine
 * scope and the flow-backed states held here. The other routes get only the nav controller or the
 * activity.
 */
package app.quarario

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import T.m_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.badges.BadgeOverviewContent
import app.navigation.ScreenContent
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.CoroutineScope

class NavGraphSetup(
	private val activity: SurpriseBagOrderActivity,
	private val showInfoPopup: MutableState<Boolean>,
	private val showCancelPopup: MutableState<Boolean>,
	private val showOfflinePopup: MutableState<Boolean>,
	private val showTooltipPopup: MutableState<Boolean>,
	private val coordinates: MutableState<Any?>,
	private val openAcceptInvitationBottomSheet: MutableState<Boolean>,
	private val acceptInvitationSheetState: SheetState,
	private val scope: CoroutineScope,
	private val orderState: State<Any?>,
	private val invitationOrderState: State<Any?>,
	private val navController: NavHostController,
	private val acceptInvitationEvents: State<Any?>,
) : (NavGraphBuilder) -> Unit {

	override fun invoke(navGraphBuilder: NavGraphBuilder) {
		// Built once per graph build and captured by the order_view lambda, so each composition of
		// that route reuses the same instance and the same state holders.
		val orderViewContent = QuaraRioContent(
			activity,
			showInfoPopup,
			showCancelPopup,
			showOfflinePopup,
			showTooltipPopup,
			coordinates,
			openAcceptInvitationBottomSheet,
			acceptInvitationSheetState,
			scope,
			orderState,
			invitationOrderState,
			navController,
			acceptInvitationEvents,
		)
		navGraphBuilder.composable("order_view") { entry ->
			orderViewContent(this, entry)
		}
		// The back stack entry, which carries the {order_id} path argument, is passed on to
		// ScreenContent.
		navGraphBuilder.composable(
			"share_reservation/{order_id}",
			content = { entry -> ScreenContent(navController, 5).content(this, entry, m_2.of(currentComposer)) },
		)
		navGraphBuilder.composable(
			"successful_collection",
			content = { entry -> BadgeOverviewContent(activity, 2)(this, entry, currentComposer, 0) },
		)
		navGraphBuilder.composable(
			"donation_item/{charity_item_id}",
			content = { entry -> ScreenContent(navController, 6).content(this, entry, m_2.of(currentComposer)) },
		)
	}
}
