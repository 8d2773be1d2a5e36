@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.order

import R.d2_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.quarario.NavGraphSetup
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The order screen's graph (app.quarario.NavGraphSetup, same states in the same order) as the
 * compiled-form order screen builds it: its remembered holders are untyped and its sheet state is
 * the R.d2_2 wrapper.
 */
class OrderNavBuilder(
    activity: SurpriseBagOrderActivity,
    showInfoPopup: MutableState<Any?>,
    showCancelPopup: MutableState<Any?>,
    showOfflinePopup: MutableState<Any?>,
    showTooltipPopup: MutableState<Any?>,
    coordinates: MutableState<Any?>,
    openAcceptInvitationBottomSheet: MutableState<Any?>,
    sheetState: d2_2,
    scope: CoroutineScope,
    orderState: State<Any?>,
    invitationOrderState: State<Any?>,
    navController: NavHostController,
    acceptInvitationEvents: State<Any?>,
) : (NavGraphBuilder) -> Unit by NavGraphSetup(
    activity,
    showInfoPopup as MutableState<Boolean>,
    showCancelPopup as MutableState<Boolean>,
    showOfflinePopup as MutableState<Boolean>,
    showTooltipPopup as MutableState<Boolean>,
    coordinates,
    openAcceptInvitationBottomSheet as MutableState<Boolean>,
    sheetState.s,
    scope,
    orderState,
    invitationOrderState,
    navController,
    acceptInvitationEvents,
)
