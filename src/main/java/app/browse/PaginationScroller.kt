package app.browse

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.browselist.BrowseListFragment
import app.favorites.FavoritesFragment

/**
 * Paging scroll listener of a list fragment (kind 0: BrowseListFragment, else FavoritesFragment).
 * Once the last row is in view and the list holds at least [pageSize] rows, [loadMore] asks for
 * the next page, unless the fragment's view model is loading a page or has the last one.
 */
class PaginationScroller(
    val fragment: Fragment,
    private val pageSize: Int,
    private val layoutManager: RecyclerView.LayoutManager,
    private val loadMore: () -> Unit,
) : RecyclerView.OnScrollListener() {
    val kind: Int = if (fragment is BrowseListFragment) 0 else 1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = layoutManager as LinearLayoutManager
        val first = manager.findFirstVisibleItemPosition()
        val itemCount = manager.itemCount
        if (first < 0 || itemCount < pageSize || manager.childCount + first < itemCount) return
        if (!isBusy()) loadMore()
    }

    private fun isBusy(): Boolean = when (val owner = fragment) {
        is BrowseListFragment -> owner.viewModel.isLoading || owner.viewModel.isLastPage
        is FavoritesFragment -> owner.viewModel.isLoadingMore || owner.viewModel.hasLoadedAll
        else -> false
    }
}
