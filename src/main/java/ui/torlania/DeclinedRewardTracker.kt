/*
 * Closes the special-rewards screen and then logs a screen event whose redeemed parameter is "No";
 * onDismiss always runs before the event is sent.
 */
package ui.torlania

import app.torlania.TorlaNiaViewModel
import app.analytics.AnalyticsEvent as TrackingEvent
import app.analytics.AnalyticsParam as TrackingParam

class DeclinedRewardTracker(
    private val onDismiss: () -> Unit,
    private val viewModel: TorlaNiaViewModel
) {
    suspend fun run(){
        onDismiss()
        viewModel.eventTrackingManager.trackEvent(
            eventName = TrackingEvent.SCREEN_SPECIAL_REWARDS,
            paramsKey = TrackingParam.REDEEMED,
            paramsValue = "No"
        )
    }
}
