/*
 * Drives paging for two screens, a browse list and favorites, chosen by a kind value. On each
 * scroll it first tells the listener's fragment about large movements. Then it posts a next-page
 * load to the main looper when that screen's view model is not loading, the page flag read for it
 * is false, and the list end is visible.
 */
package app.listing

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.backnav.DeferredRunnable
import app.browselist.BrowseListFragment
import app.browse.FragmentScrollListener
import app.browse.PaginationScroller
import app.favorites.FavoritesFragment
import app.favorites.FavoritesTask

abstract class PaginationScrollListener (
    private val visibleThreshold: Int,
    private val layoutManager: LinearLayoutManager,
    private val listener: PaginationListener?
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val childCount = layoutManager.childCount
        val itemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // Movements of 10 pixels or less either way are ignored. A non-null listener must be a
        // FragmentScrollListener; kind 0 means BrowseListFragment and any other value means
        // FavoritesFragment.
        if (dy < -10 || dy > 10) {
            if (listener != null) {
                val scrollListener = listener as FragmentScrollListener
                when (scrollListener.kind) {
                    0 -> (scrollListener.fragment as BrowseListFragment).onListScrolled()
                    else -> FavoritesFragment.onListScrolled(scrollListener.fragment as FavoritesFragment)
                }
            }
        }

        // The concrete subclass must implement PaginationScroller, and its kind must match its
        // fragment's type, or the cast throws ClassCastException.
        val adapter = this as PaginationScroller
        val flag = when (adapter.kind) {
            0 -> {
                val fragment = adapter.fragment as BrowseListFragment
                fragment.viewModel.isLoading
            }
            else -> {
                val fragment = adapter.fragment as FavoritesFragment
                fragment.viewModel.isLoadingMore
            }
        }

        if (!flag) {
            val flag = when (adapter.kind) {
                0 -> {
                    val fragment = adapter.fragment as BrowseListFragment
                    fragment.viewModel.isLastPage
                }
                else -> {
                    val fragment = adapter.fragment as FavoritesFragment
                    fragment.viewModel.hasMore
                }
            }

            // Fires only at the end of the list: 8 children from first visible 42 reach 50 of 50
            // items. It also needs a visible item and at least visibleThreshold items in total.
            if (!flag &&
                !(childCount + firstVisibleItem < itemCount ||
                        firstVisibleItem < 0 ||
                        itemCount < this.visibleThreshold)
            ) {
                when (adapter.kind) {
                    0 -> {
                        val fragment = adapter.fragment as BrowseListFragment
                        // Loading is checked again before posting, so the load runs later on the
                        // main thread rather than inside the scroll callback.
                        if (!fragment.viewModel.isLoading) {
                            Handler(Looper.getMainLooper()).post(DeferredRunnable(fragment, 28))
                        }
                    }
                    else -> {
                        val fragment = adapter.fragment as FavoritesFragment
                        if (!fragment.viewModel.isLoadingMore) {
                            Handler(Looper.getMainLooper()).post(FavoritesTask(fragment, 1))
                        }
                    }
                }
            }
        }
    }
}
