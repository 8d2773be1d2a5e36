/*
 * Applies each emitted inset's top to the back container and toolbar and its bottom to the item
 * list, via collectLatest.
 */
package app.zenmelix

import com.app.tgtg.activities.storeview.StoreViewActivity
import extensions.applyInsets
import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoreViewActivity.launchInsets() {
    insetsFlow.collectLatest { insets ->
        binding.ibBackContainer.applyInsets(top = insets.top)
        binding.storeViewToolbar.applyInsets(top = insets.top)
        binding.rvItemList.applyInsets(bottom = insets.bottom)
    }
}
