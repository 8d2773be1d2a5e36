package almeza

import com.app.tgtg.activities.orderview.manufacture.AlmeZaActivity

/** Collects the view model's error events; never returns normally. */
internal suspend fun ObserveOrderStateCoroutine(activity: AlmeZaActivity) {
    // A SharedFlow never completes, so this suspends until cancelled.
    activity.getViewModel().errorFlow.collect(AlmeZaFlowCollector(activity, 0))
}
