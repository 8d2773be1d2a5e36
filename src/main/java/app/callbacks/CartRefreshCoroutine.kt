/*
 * Waits 1000 ms, then asks the item page's view model to refresh.
 */
package app.callbacks

import com.app.tgtg.activities.itemview.ItemViewActivity
import kotlinx.coroutines.delay

class CartRefreshCoroutine(
    private val activity: ItemViewActivity,
) {
    suspend fun run() {
        delay(1000L)
        activity.viewModel.refresh()
    }
}
