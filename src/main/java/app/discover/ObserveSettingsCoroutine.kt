/*
 * Collects the activity's inset flow and applies each top inset; it returns at once if the
 * activity or the flow is null.
 */
package app.discover

import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun observeSettings(mainActivity: MainActivity?, owner: DiscoverFragment) {
    if (mainActivity != null) {
        // collectLatest cancels an apply that has not finished when a newer inset arrives, and it
        // suspends for as long as the flow runs.
        mainActivity.insetsFlow?.collectLatest { insets ->
            applyTopInset(owner, insets)
        }
    }
}
