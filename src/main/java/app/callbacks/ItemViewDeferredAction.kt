/*
 * Holds a deferred item-screen action as a no-argument function chosen by an action code. Code 0
 * builds a ComposableInProgress, 1 leaves the screen, and any other code hides the loading
 * overlay.
 */
package app.callbacks

import com.app.tgtg.activities.itemview.ItemViewActivity
import app.main.nav.MainActivityNavigator
import ui.ComposableInProgress

class ItemViewDeferredAction(
    private val activity: ItemViewActivity,
    private val action: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                return ComposableInProgress(activity, 3)
            }

            1 -> {
                // As task root, finishing would end the task, so the main screen is started
                // instead. Otherwise finishing returns to the previous activity.
                if (activity.isTaskRoot) {
                    val navigator = MainActivityNavigator(activity)
                    navigator.fromWidget = false
                    navigator.start()
                } else {
                    activity.finish()
                }
                return Unit
            }

            else -> {
                activity.animateLoadingOverlay(false)
                return Unit
            }
        }
    }
}
