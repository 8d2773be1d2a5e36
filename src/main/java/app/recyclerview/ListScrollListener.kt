package app.recyclerview

import androidx.recyclerview.widget.RecyclerView
import app.discover.DiscoverFragment
import app.main.nav.hideKeyboard

/** The discover list was dragged (kind 3): the keyboard of the search field goes away. */
class ListScrollListener(private val fragment: DiscoverFragment, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.activity?.let { hideKeyboard(it) }
        }
    }
}
