/*
 * A one-shot pre-draw listener. It detaches itself from the description text, toggles the
 * expandable view's visibility off and on, and installs a touch listener. Returning true lets the
 * current frame draw, and expandableView must be non-null or the !! throws.
 */
package app.manufacturer

import android.view.View
import android.view.ViewTreeObserver
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.customview.ExpandableTextView

class ExpandableTextPreDrawListener(
    val activity: ManufacturerItemDetailsActivity,
    val expandableView: ExpandableTextView?,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        (activity.binding.descriptionSection.descriptionText as ExpandableTextView)
            .viewTreeObserver.removeOnPreDrawListener(this)
        with(expandableView!!) {
            visibility = View.GONE
            visibility = View.VISIBLE
            setOnTouchListener(ConsumeTouchListener(0))
        }
        return true
    }
}
