package app.callbacks

import app.main.nav.addBottomMargin
import app.ui.base.InsetsValues
import com.app.tgtg.activities.itemview.ItemViewActivity
import app.util.CollectionUtils

class ItemViewInsetsCoroutine(
    private val activity: ItemViewActivity,
) {
    /**
     * Called once per emitted insets value. The four header views take the status bar (top) inset as
     * top margin, while the motion layout's bottom margin takes the navigation bar (bottom) inset.
     */
    suspend operator fun invoke(insetsValues: InsetsValues) {
        val binding = activity.binding
        CollectionUtils.applyInsetMargin(binding.ibBackContainer, insetsValues.top, 0, 13)
        CollectionUtils.applyInsetMargin(binding.ibFavoriteContainer, insetsValues.top, 0, 13)
        CollectionUtils.applyInsetMargin(binding.ibShareContainer, insetsValues.top, 0, 13)
        CollectionUtils.applyInsetMargin(binding.tvStoreNameTop, insetsValues.top, 0, 13)
        binding.motionLayout.addBottomMargin(insetsValues.bottom)
    }
}
