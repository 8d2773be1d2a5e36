package app.layout

import android.app.Activity
import android.util.TypedValue

/**
 * Width of a card in a horizontal list: the screen width less [marginDp] on each side, less
 * [peekDp] of the next card left showing.
 */
class ItemWidthCalculator(private val marginDp: Int, private val peekDp: Int) {
    fun widthFor(activity: Activity): Int {
        val metrics = activity.resources.displayMetrics
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp.toFloat(), metrics)
        val peek = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, peekDp.toFloat(), metrics)
        return (metrics.widthPixels - 2 * margin - peek).toInt()
    }
}
