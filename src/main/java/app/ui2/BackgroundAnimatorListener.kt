/*
 * Sets the view's background to the filled favorite icon when selected, or the empty one
 * otherwise, ignoring the value passed in.
 */
package app.ui2

import android.view.View
import com.app.tgtg.R
import v1.Callback

class BackgroundAnimatorListener(val v: View, val selected: Boolean) : Callback {

    override fun accept(value: Any) {
        v.setBackgroundResource(if (selected) R.drawable.filled_favorite_icon else R.drawable.empty_favorite_icon)
    }
}
