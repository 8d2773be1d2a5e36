/*
 * Suspends while collecting submitResult into an EventCollector given statusFlow, and returns only
 * once the flow completes or the coroutine is cancelled.
 */
package ui.torlania

import androidx.compose.runtime.MutableState
import app.torlania.TorlaNiaViewModel
import app.ui.EventCollector

class RewardsStateCollector(
    private val rewardsViewModel: TorlaNiaViewModel,
    private val statusFlow: MutableState<Boolean>
) {
    suspend fun collect(){
        rewardsViewModel.submitResult.collect(EventCollector(statusFlow, 7))
    }
}
