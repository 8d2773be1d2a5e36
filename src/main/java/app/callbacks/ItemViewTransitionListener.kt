/*
 * Resets the item screen's header when a transition starts from R.id.end, setting elevation and
 * title alpha to 0 and so reversing ItemViewCallback's kind 0 branch.
 */
package app.callbacks

import com.app.tgtg.R
import com.app.tgtg.activities.itemview.ItemViewActivity
import tc.n_2

class ItemViewTransitionListener(private val activity: ItemViewActivity) : n_2<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        startId: Any?,
        endId: Any?,
    ): Any {
        if (startId as Int == R.id.end) {
            // The height animates back only for a purchasable item with a reservation pending.
            if (activity.viewModel.isPurchasable && activity.viewModel.reservationPending) activity.animateHeight(false)
            activity.binding.appBar.elevation = 0f
            activity.binding.toolbarTitle.alpha = 0f
        }
        return Unit
    }
}
