/*
 * Pads the fragment's root view so its content clears the top inset and the activity's bottom
 * navigation, using insets from the activity's insetsFlow.
 */
package app.config

import kotlinx.coroutines.CoroutineScope
import Cc.F_2
import com.app.tgtg.activities.main.MainActivity

class InsetsCollectorLauncher(
    private val activity: MainActivity,
    private val fragment: DelayedAction
) {
    suspend fun CoroutineScope.collectInsets() {
        // Each insets value reaching the lambda resets top and bottom padding only; left and right
        // padding are kept as they are.
        F_2.J(activity.insetsFlow) { insets ->
            fragment.binding.root.setPadding(
                fragment.binding.root.paddingLeft,
                insets.top,
                fragment.binding.root.paddingRight,
                activity.getBottomNavOffset(false) + insets.bottom
            )
        }
    }
}
