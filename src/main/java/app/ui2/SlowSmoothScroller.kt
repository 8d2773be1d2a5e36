/*
 * A RecyclerView smooth scroller that moves at 50 ms per inch. For example, at 400 dpi each pixel
 * takes 0.125 ms.
 */
package app.ui2

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SlowSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    public override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        val MILLISECONDS_PER_INCH = 50f
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
    }
}
