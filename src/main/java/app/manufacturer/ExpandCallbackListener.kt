package app.manufacturer

import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.customview.ExpandableTextView
import com.app.tgtg.model.remote.item.response.ManufacturerItem

/**
 * Runs when the description is expanded: the text lays out again before its next frame, and the
 * FAQ items it pushes up or down are checked again for visibility.
 */
class ExpandCallbackListener(
    private val activity: ManufacturerItemDetailsActivity,
    private val item: ManufacturerItem,
    private val expandableView: ExpandableTextView,
) : () -> Unit {
    override fun invoke() {
        expandableView.viewTreeObserver.addOnPreDrawListener(ExpandableTextPreDrawListener(activity, expandableView))
        if (!activity.allItemsLoaded) {
            activity.loadItems(item.information.manufacturerInformation?.faqList)
        }
    }
}
