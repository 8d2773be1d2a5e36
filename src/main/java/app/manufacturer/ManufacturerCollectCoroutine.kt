/*
 * Keeps the item screen's top controls and motion layout clear of system insets by reapplying the
 * insets on every emission of the activity's insets flow.
 */
package app.manufacturer

import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import app.main.nav.addBottomMargin
import kotlinx.coroutines.flow.collect
import app.util.CollectionUtils

class ManufacturerCollectCoroutine(val activity: ManufacturerItemDetailsActivity) {

    suspend fun run() {
        // collect suspends until the flow ends or the coroutine is cancelled.
        activity.insetsFlow.collect { insets ->
            with(activity.binding) {
                CollectionUtils.applyInset(ibBackContainerMnu, insets.top, 0, 13)
                CollectionUtils.applyInset(ibShareContainerMnu, insets.top, 0, 13)
                CollectionUtils.applyInset(itemNameTopTvMnu, insets.top, 0, 13)
                motionLayoutMnu.addBottomMargin(insets.bottom)
            }
        }
    }
}
