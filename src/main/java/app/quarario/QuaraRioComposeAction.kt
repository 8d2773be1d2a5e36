package app.quarario

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.order.Order
import app.order.ui2.InvitationSheetType
import androidx.navigation.NavHostController

/**
 * Composable lambda that forwards the captured order, popup states and nav controller to
 * the activity's OrderContent, so the content can be passed around as a plain composable value.
 */
class QuaraRioComposeAction(
    private val activity: SurpriseBagOrderActivity,
    private val order: Order,
    private val showOfflinePopup: MutableState<InvitationSheetType>,
    private val showInfoPopup: MutableState<Boolean>,
    private val showCancelPopup: MutableState<Boolean>,
    private val showTooltip: MutableState<Boolean>,
    private val coordinates: MutableState<Any?>,
    private val navController: NavHostController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.OrderContent(
            order,
            showOfflinePopup,
            showInfoPopup,
            showCancelPopup,
            showTooltip,
            coordinates,
            navController
        )
    }
}
