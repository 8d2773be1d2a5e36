/*
 * Counts a FAQ row as seen only when it is still visible after a 300 ms wait, and marks it pending
 * in requestedIndices meanwhile. Reaching the last row also marks everything loaded and detaches
 * the activity's scroll and transition listeners. It shares seenItems, requestedIndices and
 * lastLoadedIndex with the activity.
 */
package app.manufacturer

import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.model.remote.manufacturer.response.ItemDetailsFaqItem
import kotlinx.coroutines.delay
import app.util.CollectionUtils

class FaqVisibilityCoroutine(
    val items: List<ItemDetailsFaqItem>,
    val position: Int,
    val activity: ManufacturerItemDetailsActivity,
) {

    suspend fun run() {
        val faqItemId = items[position].eventId
        // Rows already seen or hidden right now exit early, leaving requestedIndices untouched.
        if (activity.seenItems.contains(faqItemId as Any?)) return
        if (!activity.isItemVisible(position)) return

        if (!activity.requestedIndices.contains(position)) {
            activity.requestedIndices.add(position)
        }

        delay(300)
        if (activity.isItemVisible(position)) {
            // The last row is itemHolders.size - 1, so with five holders only position 4 ends
            // tracking.
            if (position == activity.itemHolders.size - 1) {
                activity.allItemsLoaded = true
                activity.binding.motionLayoutMnu.viewTreeObserver
                    .removeOnScrollChangedListener(activity.postCollapseListener)
                activity.binding.motionLayoutMnu.setTransitionListener(null)
            }
            // lastLoadedIndex only grows, so it keeps the furthest row reached.
            if (position > activity.lastLoadedIndex) {
                activity.lastLoadedIndex = position
            }

            if (CollectionUtils.isNotEmpty(items) && items.size > position) {
                // A null eventId is treated as empty and not counted.
                val faqId: String = items[position].eventId ?: ""
                if (faqId.isNotEmpty()
                    && activity.seenItems.contains(items[position].eventId as Any?)
                    .not()
                ) {
                    items[position].eventId?.let { activity.seenItems.add(it) }
                }
            }
        }

        activity.requestedIndices.remove(position)
    }
}
