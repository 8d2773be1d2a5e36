package app.home

import app.ui.EventCollector
import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards view model events to the activity through EventCollector kind 4.
 */
class ViewModelFlowCollector(@JvmField val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collects for the lifetime of the scope; the flow never completes
        activity.viewModel.eventAction.collect(EventCollector(activity, 4))
    }
}
