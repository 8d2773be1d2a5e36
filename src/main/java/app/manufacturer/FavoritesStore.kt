package app.manufacturer

import androidx.constraintlayout.motion.widget.MotionLayout
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.model.remote.item.response.ManufacturerItem

/**
 * Motion listener of the details screen: like [PostCollapseScrollListener], each step of the
 * collapse asks the activity to check the FAQ items again until all of them were seen.
 */
class FavoritesStore(
    private val activity: ManufacturerItemDetailsActivity,
    private val item: ManufacturerItem,
) : MotionLayout.TransitionListener {

    private fun loadFaqItems() {
        if (!activity.allItemsLoaded) {
            activity.loadItems(item.information.manufacturerInformation?.faqList)
        }
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) =
        loadFaqItems()

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) = loadFaqItems()

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = Unit
}
