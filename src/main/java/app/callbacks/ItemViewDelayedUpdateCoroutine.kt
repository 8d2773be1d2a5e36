package app.callbacks

import Cc.F_2
import com.app.tgtg.activities.itemview.ItemViewActivity

class ItemViewDelayedUpdateCoroutine(
    private val activity: ItemViewActivity,
) {
    /**
     * Each call binds a new ItemViewInsetsCoroutine to this activity.
     */
    suspend fun run() {
        // Apply every insets value emitted by the activity's flow
        F_2.J(activity.insetsFlow, ItemViewInsetsCoroutine(activity)::invoke)
    }
}
