/*
 * Hides the bottom sheet, waits, calls onDismiss and, only when the shared status flag is true,
 * refreshes the rewards and logs the redeemed event as "Yes".
 */
package ui.torlania

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.torlania.TorlaNiaViewModel
import app.analytics.AnalyticsEvent as TrackingEvent
import app.analytics.AnalyticsParam as TrackingParam
import kotlinx.coroutines.delay

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class DelayedRedeemedTracker(
    private val redeemer : SheetState,
    private val onDismiss: () -> Unit,
    private val viewModel: TorlaNiaViewModel,
    private val statusFlow: MutableState<Boolean>
) {
    suspend fun run(){
        redeemer.hide()
        // hide() suspends while the sheet animates away, and this fixed 250 ms pause then runs
        // before onDismiss.
        delay(250L)
        onDismiss()
        if (statusFlow.value){
            viewModel.fetchRewards()
            viewModel.eventTrackingManager.trackEvent(
                eventName = TrackingEvent.SCREEN_SPECIAL_REWARDS,
                paramsKey = TrackingParam.REDEEMED,
                paramsValue = "Yes"
            )
        }
    }
}
