/*
 * Adds 65 dp below the last adapter item, but only when the adapter holds at least two items.
 */
package app.discover

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.main.nav.dpToPx

class LastItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        // With no adapter, or with zero or one item, every item keeps a zero offset.
        if (adapter != null && adapter.itemCount > 1) {
            // Extra space below the last item
            if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
                outRect.bottom = 65.dpToPx()
            }
        }
    }
}
