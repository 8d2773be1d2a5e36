package app.quarario

import Cc.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import app.order.ui2.InvitationSheetType
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.order.Order
import androidx.navigation.NavHostController

/**
 * Composable lambda that forwards its captured inputs to renderQuaraRio. currentTime is fixed
 * when the action is built. The MutableState holders are shared by reference, so sheet, popup and
 * button visibility written there is seen by the caller.
 */
class QuaraRioRenderAction(
    private val activity: SurpriseBagOrderActivity,
    private val order: Order,
    private val currentTime: Long,
    private val scope: CoroutineScope,
    private val openBottomSheet: MutableState<Boolean>,
    private val showOfflinePopup: MutableState<InvitationSheetType>,
    private val showInfoPopup: MutableState<Boolean>,
    private val showCancelPopup: MutableState<Boolean>,
    private val showTooltip: MutableState<Boolean>,
    private val openDisableInvitationBottomSheet: MutableState<Boolean>,
    private val openSendInvitationBackBottomSheet: MutableState<Boolean>,
    private val isCollectBtnVisible: MutableState<Boolean>,
    private val coordinates: MutableState<Any?>,
    private val navController: NavHostController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.renderQuaraRio(
            order,
            currentTime,
            scope,
            openBottomSheet,
            showOfflinePopup,
            showInfoPopup,
            showCancelPopup,
            showTooltip,
            openDisableInvitationBottomSheet,
            openSendInvitationBackBottomSheet,
            isCollectBtnVisible,
            coordinates,
            navController
        )
    }
}
