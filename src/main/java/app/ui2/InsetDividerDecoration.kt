/*
 * Draws horizontal dividers over a RecyclerView: one along its top edge and one under each
 * attached child. Each divider sits below the child's bottom margin and is inset from both padded
 * sides by inset pixels.
 */
package app.ui2

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class InsetDividerDecoration : RecyclerView.ItemDecoration() {
    /**
     * This must be assigned before the first draw, or onDraw throws.
     */
    lateinit var divider: Drawable
    var inset = 0
    override fun onDraw(c: Canvas, parent: RecyclerView) {
        // With paddingLeft 16, inset 24, width 1080 and paddingRight 16, the divider spans x 40 to
        // 1040.
        val left = parent.paddingLeft + inset
        val right = parent.width - parent.paddingRight - inset
        divider.setBounds(left, 0, right, divider.intrinsicHeight)
        divider.draw(c)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Children that are not currently attached get no divider.
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
