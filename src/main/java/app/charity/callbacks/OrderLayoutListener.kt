package app.charity.callbacks

import android.view.View
import android.view.ViewTreeObserver
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity

/**
 * Runs once after [view] is laid out, then stops listening. Kind 0 (the completed overlay) raises
 * the order sheet's peek height so the sheet stays above the overlay's content.
 */
class OrderLayoutListener(
    private val view: View,
    private val activity: CharityOrderActivity,
    private val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (kind == 0) {
            val behavior = activity.bottomsheetBehavior
            if (view.height > behavior.peekHeight) activity.animatePeekHeight(behavior.peekHeight, view.height)
        }
    }
}
