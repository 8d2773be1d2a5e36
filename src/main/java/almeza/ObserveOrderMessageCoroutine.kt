package almeza

import com.app.tgtg.activities.orderview.manufacture.AlmeZaActivity

/** Collects the view model's order status; never returns normally. */
internal suspend fun ObserveOrderMessageCoroutine(activity: AlmeZaActivity) {
    // A StateFlow delivers its current value first, null included.
    activity.getViewModel().orderStatus.collect(AlmeZaFlowCollector(activity, 1))
}
