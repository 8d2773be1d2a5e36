/*
 * One-shot layout listener for the charity order bottom sheet: once the views are measured, it
 * animates the peek height to a value built from their heights. Kind 0 adds the extra view to the
 * stored header height and posts a follow-up runnable. Other kinds size the sheet to header plus
 * content, store the header height and fade in the icon.
 */
package app.charity.callbacks

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import app.charity.callbacks.OrderActivityRunnable as FavoritesStore

class SheetLayoutListener(
    private val view: LinearLayout,
    private val activity: CharityOrderActivity,
    private val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                // Removed first, since global layout fires on every layout pass and would restart
                // the animation each time.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val moveHeight: Int = activity.bottomSheetBehavior.peekHeight
                val peekHeight: Int = activity.lastRequestCode + activity.binding.headerBinding.peekExtraView.height
                activity.animatePeekHeight(moveHeight, peekHeight)
                Handler(Looper.getMainLooper()).postDelayed(FavoritesStore(activity, 18), 300L)
            }
            else -> {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // wait until the layout is available to animate
                val moveHeight: Int = activity.bottomSheetBehavior.peekHeight
                val peekHeight: Int = activity.binding.headerBinding.peekHeaderView.height + activity.binding.headerBinding.peekContentView.height
                activity.animatePeekHeight(moveHeight, peekHeight)
                // Kind 0 later adds this to the extra view's height; for example, a 120 px header
                // and an 80 px extra view give a peek of 200.
                activity.lastRequestCode = activity.binding.headerBinding.peekHeaderView.height
                activity.binding.iconView.visibility = View.VISIBLE
                activity.binding.iconView.animate().alpha(1.0f).setDuration(250)
            }
        }
    }
}
