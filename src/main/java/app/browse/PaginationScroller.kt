package app.browse

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.browselist.BrowseListFragment
import app.listing.PaginationScrollListener

/**
 * Paging scroll listener of a list fragment (kind 0: BrowseListFragment, else FavoritesFragment).
 * [PaginationScrollListener] reports scrolls to the fragment and, once the last row is in view and
 * the list holds at least [pageSize] rows, posts the fragment's next-page step, which does what
 * [loadMore] does.
 */
class PaginationScroller(
    val fragment: Fragment,
    private val pageSize: Int,
    layoutManager: RecyclerView.LayoutManager,
    val loadMore: () -> Unit,
) : PaginationScrollListener(
    pageSize,
    layoutManager as LinearLayoutManager,
    FragmentScrollListener(if (fragment is BrowseListFragment) 0 else 1, fragment),
) {
    val kind: Int = if (fragment is BrowseListFragment) 0 else 1
}
