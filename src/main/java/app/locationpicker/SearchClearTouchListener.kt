/*
 * Treats a finger lift over the search field's trailing compound drawable as a tap on clear. It
 * empties the adapter, clears the search, notifies the fragment and consumes the event. Every
 * other touch returns false, so normal handling continues.
 */
package app.locationpicker

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.databinding.ScreenBinding2

class SearchClearTouchListener(
    private val searchBinding: ScreenBinding2,
    private val owner: MapView,
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // performClick runs for every touch event, before any checks.
        v?.performClick()
        if (event.action == MotionEvent.ACTION_UP) {
            // The hit test compares the screen rawX with the field's right edge minus the drawable
            // width. For example, with right 1000 and width 64, any rawX of 936 or more counts.
            if ((searchBinding.stampView9 as TextView).compoundDrawables[2] != null) {
                // Touch released on the trailing (clear) drawable
                if (event.rawX >= ((searchBinding.stampView9 as TextView).right - (searchBinding.stampView9 as TextView).compoundDrawables[2].bounds.width())) {
                    (owner.adapter)?.clear()
                    owner.clearSearch()
                    owner.viewFragment.onSearchCleared()
                    return true
                }
            }
        }
        return false
    }
}
