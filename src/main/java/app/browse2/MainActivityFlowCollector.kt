/*
 * Copies the top inset from the activity's insetsFlow into the search-and-filter view's top
 * padding on every emission, keeping its other paddings.
 */
package app.browse2

import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.customview.SearchAndFilterView
import kotlinx.coroutines.flow.collectLatest

class MainActivityFlowCollector(
    private val activity: MainActivity?,
    private val fragment: BrowseFragment
) {
    suspend fun run() {
        val flow = activity?.insetsFlow
        // With no activity there is nothing to collect, so run returns at once.
        if (flow != null) {
            flow.collectLatest { insets ->
                // The binding is null once the view has been destroyed
                if (fragment.binding != null) {
                    val sav: SearchAndFilterView = fragment.binding!!.searchAndFilter
                    sav.setPadding(sav.paddingLeft, insets.top, sav.paddingRight, sav.paddingBottom)
                }
            }
        }
    }
}
