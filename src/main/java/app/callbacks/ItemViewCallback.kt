/*
 * Two-argument lambda for the item screen whose branch is chosen by kind. Kind 0 reacts to a
 * transition reaching a given id, and any other kind forwards an analytics event.
 */
package app.callbacks

import com.app.tgtg.activities.itemview.ItemViewActivity
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam

class ItemViewCallback(private val activity: ItemViewActivity, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val currentId = p2 as Int
                // Raw layout id of the collapsed motion state
                if (currentId == 2131558665) {
                    // A purchasable item animates its height; otherwise the app bar is raised to
                    // elevation 10. The title is shown in both cases, and
                    // ItemViewTransitionListener reverses these changes.
                    if (activity.viewModel.isPurchasable) {
                        activity.animateHeight(true)
                    } else {
                        activity.binding.appBar.elevation = 10f
                    }
                    activity.binding.toolbarTitle.alpha = 1f
                }
            }
            else -> {
                activity.viewModel.trackEvent(p1 as AnalyticsEvent, p2 as Map<AnalyticsParam, Any>)
            }
        }
        return Unit
    }
}
