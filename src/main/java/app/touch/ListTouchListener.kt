package app.touch

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.discover.DiscoverFragment

/** A touch on the discover list (kind 1) takes the focus from the search field; the touch goes on to the list. */
class ListTouchListener(private val fragment: DiscoverFragment, private val kind: Int) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            fragment.binding?.searchView?.clearFocus()
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
