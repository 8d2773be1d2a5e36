package app.charity.ui

import android.app.Activity
import app.ui.EventCollector
import app.home.CharityHomeViewModel

/**
 * Collects the view model's refresh events into an [EventCollector] for the activity.
 * The collection never completes.
 */
class ActivityFlowCollector(
    private val viewModel: CharityHomeViewModel,
    private val activity: Activity,
) {
    /**
     * Suspends until the calling coroutine is cancelled, because the collection never completes.
     */
    suspend fun collect() {
        viewModel.refreshEvents.collect(
            EventCollector(
                activity,
                2,
            ),
        )
    }
}
