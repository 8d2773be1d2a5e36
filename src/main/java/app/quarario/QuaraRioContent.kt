/*
 * Draws the order_view destination: a 40 dp spacer, the order popups, then either the deeplink
 * invitation or the order, plus the accept-invitation sheet when its flag is set. Popup flags,
 * tooltip coordinates and the sheet flag are Compose state owned by the caller, so writes made by
 * popups and sheet callbacks are seen by whoever created them. Reading orderState and
 * invitationOrderState in the body makes this content recompose when either changes.
 */
package app.quarario

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.analytics.AnalyticsEvent
import app.payment.SheetLaunchFunction
import R.d2_2
import app.util.ComposeHelpers
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.CoroutineScope
import events.AcceptInvitationEvents as DelayedAction

class QuaraRioContent(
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
) {

	@Composable
	operator fun invoke(receiver: AnimatedContentScope, entry: NavBackStackEntry) {
		Spacer(modifier = Modifier.height(40.dp))
		// Popups are composed even while the order is null, before any loaded-state check.
		val orderValue = orderState.value as Order?
		activity.OrderPopups(
			orderValue,
			showInfoPopup,
			showCancelPopup,
			showOfflinePopup,
			showTooltipPopup,
			coordinates,
		)
		// Everything below runs only once an order or an invitation response has loaded.
		val orderValue2 = orderState.value as Order?
		val invitationValue = invitationOrderState.value as InvitationFromDeeplinkResponse?
		if (orderValue2 != null || invitationValue != null) {
			val invitationFromDeeplink = activity.viewModel.savedStateHandle.get<String>("invitationFromDeeplink")

			// The invitation is shown only when a deeplink value is saved and no order exists;
			// with an order present, the order content wins even if the key is set.
			if (invitationFromDeeplink != null && orderState.value == null) {
				activity.InvitationContent(openAcceptInvitationBottomSheet)
				// Tracked from the composable body, so the event is sent on each composition of
				// this branch.
				activity.viewModel
					.trackEvent(AnalyticsEvent.SCREEN_COLLECTION_INVITATION_RECEIVED, null)
			} else if (orderState.value != null) {
				val orderValue = orderState.value as Order?
				if (orderValue != null) {
					activity.OrderContent(
						orderValue,
						showOfflinePopup,
						showInfoPopup,
						showCancelPopup,
						showTooltipPopup,
						coordinates,
						navController,
					)
				}
			}

			// The sheet does not depend on which branch rendered above; allergens info is null
			// when no invitation has loaded.
			if (openAcceptInvitationBottomSheet.value) {
				val allergensInfoUrl =
					invitationValue?.allergensInfo
				val actionFlow =
					acceptInvitationEvents.value as DelayedAction?

				ComposeHelpers.showAcceptInvitationSheet(
					sheetState = acceptInvitationSheetState,
					onWarnOfflineCallback = QuaraRioPopupCallback(
						activity,
						showOfflinePopup as MutableState<Any?>,
						5,
					),
					openChatCallback = OrderActivityCallback(activity, 2),
					openBottomSheetCallback = SheetLaunchFunction(
						scope,
						d2_2(acceptInvitationSheetState),
						openAcceptInvitationBottomSheet,
						4,
					),
					allergensInfo = allergensInfoUrl,
					etaEventFlow = actionFlow,
				)
				// Like the invitation event, this is tracked on every composition while the sheet
				// flag stays true.
				activity.viewModel.trackEvent(AnalyticsEvent.SCREEN_NEED_TO_KNOW, null)
			}
		}
	}
}
