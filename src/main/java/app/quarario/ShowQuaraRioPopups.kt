/*
 * A composable wrapper that passes one order and the screen's popup state holders to the
 * activity's showPopups, called within the SurpriseBagOrderActivity companion's scope. It adds no
 * logic of its own.
 */
package app.quarario

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.order.ui2.InvitationSheetType
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.order.Order

/**
 * Shows the order screen's popups for the given order.
 */
internal class ShowQuaraRioPopups(
    private val activity: SurpriseBagOrderActivity,
    private val order: Order,
    private val showInfoPopup: MutableState<Boolean>,
    private val showCancelPopup: MutableState<Boolean>,
    private val showOfflinePopup: MutableState<InvitationSheetType?>,
    private val showTooltipPopup: MutableState<Boolean>,
    private val coordinates: MutableState<Offset?>,
) {
    @Composable
    operator fun invoke() {
        with(SurpriseBagOrderActivity) {
            // The caller's MutableState holders are passed through as they are, so any change the
            // popups make is seen by whoever created them.
            activity.showPopups(
                order = order,
                showInfoPopup = showInfoPopup,
                showCancelPopup = showCancelPopup,
                showOfflinePopup = showOfflinePopup,
                showTooltipPopup = showTooltipPopup,
                coordinates = coordinates,
            )
        }
    }
}
