/*
 * Asks the activity to load the item's FAQ entries on every scroll change, until the activity
 * reports that all items have been loaded.
 */
package app.manufacturer

import android.view.ViewTreeObserver
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.model.remote.item.response.ManufacturerItem

class PostCollapseScrollListener(
    private val activity: ManufacturerItemDetailsActivity,
    private val item: ManufacturerItem
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        if (!activity.allItemsLoaded) {
            // A null FAQ list is passed through as null.
            val requiredFaqList = item.information.manufacturerInformation?.faqList
            activity.loadItems(requiredFaqList)
        }
    }
}
