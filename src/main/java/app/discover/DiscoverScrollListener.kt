/*
 * Drives endless loading of a RecyclerView list. Each scroll recomputes the visible and total
 * counts, minus the item count held in the adapter's storage. It requests the next page once the
 * remaining items fall within a threshold of the first visible position. The loading flag blocks
 * further requests until the total grows past previousTotal, and the threshold pageOffset is
 * measured once, on the first scroll. dispatchPage records the page on the fragment but fetches
 * only for page 1.
 */
package app.discover

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.Y_2
import androidx.recyclerview.widget.D
import androidx.recyclerview.widget.e
import androidx.recyclerview.widget.u
import androidx.recyclerview.widget.v
import app.browse.FetchItemsCoroutine
import app.browse.ItemListViewModel
import app.util.CoroutineLauncher
import app.main.nav.getDefaultPrice
import app.recycler.adapters.ItemList
import app.recycler.adapters.ItemScrollAdapter
import app.recycler.adapters.storage
import app.recycler.utils.ItemListHolder
import android.view.View

class DiscoverScrollListener(val owner: SearchFragment, val adapter: ItemScrollAdapter?) : RecyclerView.OnScrollListener() {

    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var lastReverseLayout: Boolean = false
    var orientationHelper: Y_2? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    val enabled = true
    var previousTotal = 0
    /**
     * Starts true, so the first scroll only records previousTotal, and only once totalItemCount
     * exceeds it.
     */
    var loading = true
    /**
     * -1 means the threshold has not been measured yet.
     */
    var pageOffset = -1
    /**
     * Pre-incremented before each dispatch, so the first request is for page 1.
     */
    var currentPage = 0

    @Suppress("detekt:LongMethod")
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (this.enabled) {
            if (this.layoutManager == null) {
                this.layoutManager = recyclerView.layoutManager
            }
            val list = this.adapter as? ItemList
            // A null adapter, or one that is not an ItemList, counts as 0.
            val size = if (list != null) (list.storage as ItemListHolder).items.size else 0
            if (this.pageOffset == -1) {
                val lastView = this.findChildNearEdge(recyclerView.childCount - 1, -1)
                val lastHolder = lastView?.let { recyclerView.getChildViewHolder(it) }
                val lastPosition = lastHolder?.absoluteAdapterPosition ?: -1
                val firstView = this.findChildNearEdge(0, this.layoutManager!!.v())
                val firstHolder = firstView?.let { recyclerView.getChildViewHolder(it) }
                val firstPosition = firstHolder?.absoluteAdapterPosition ?: -1
                // Example: last position 9, first position 0 and size 2 give pageOffset 7; a
                // position with no view found counts as -1.
                this.pageOffset = lastPosition - firstPosition - size
            }
            this.visibleItemCount = recyclerView.childCount - size
            this.totalItemCount = this.layoutManager!!.D() - size
            var firstVisiblePosition = -1
            val view = this.findChildNearEdge(0, this.layoutManager!!.v())
            if (view != null) {
                val holder = recyclerView.getChildViewHolder(view)
                if (holder != null) {
                    firstVisiblePosition = holder.absoluteAdapterPosition
                }
            }
            // Example: loading true, previousTotal 0 and totalItemCount 20 clear loading and set
            // previousTotal to 20.
            if (this.loading && this.totalItemCount > this.previousTotal) {
                this.loading = false
                this.previousTotal = this.totalItemCount
            }
            if (!this.loading) {
                val total = this.totalItemCount
                val remaining = total - this.visibleItemCount
                // Example: a total of 20 with 8 visible leaves 12; with first visible position 5
                // and pageOffset 7, 12 <= 12, so the next page is requested.
                if (remaining <= firstVisiblePosition + this.pageOffset) {
                    this.dispatchPage(++this.currentPage)
                    // Set after dispatching, so no further page is requested until the total grows
                    // again.
                    this.loading = true
                }
            }
        }
        // A vertical scroll of more than 10 pixels in either direction tracks impressions, and
        // this check sits outside the enabled block.
        if (dy < -10 || dy > 10) {
            SearchFragment.trackImpressions(owner)
        }
    }

    fun findChildNearEdge(start: Int, end: Int): View? {
        // The cached helper is rebuilt, with argument 1 or 0, whenever layoutManager.e() differs
        // from the last value seen or no helper exists yet.
        if (this.layoutManager!!.e() != this.lastReverseLayout || this.orientationHelper == null) {
            this.lastReverseLayout = this.layoutManager!!.e()
            this.orientationHelper = if (this.lastReverseLayout) {
                Y_2(this.layoutManager!!, 1)
            } else {
                Y_2(this.layoutManager!!, 0)
            }
        }
        val helperStart = this.orientationHelper!!.f()
        val helperEnd = this.orientationHelper!!.e()
        // Walks from start toward end, excluding end; equal bounds return null at once.
        val step =
            if (end > start) {
                1
            } else {
                -1
            }
        var i = start
        while (i != end) {
            val view = this.layoutManager!!.u(i)
            if (view != null) {
                val childStart = this.orientationHelper!!.d(view)
                val childEnd = this.orientationHelper!!.b(view)
                // The comparisons are strict, so a view whose span only touches the helper's
                // bounds is not returned.
                if (childStart < helperEnd && childEnd > helperStart) {
                    return view
                }
            }
            i += step
        }
        return null
    }

    fun dispatchPage(page: Int) {
        val fragment = this.owner
        fragment.currentPage = page
        if (page == 1) {
            val viewModel: ItemListViewModel = fragment.discoverViewModel
            val price = getDefaultPrice()
            // In this case nothing is fetched; only isLoadingItems is cleared.
            if (viewModel.initialPage > viewModel.firstPage && viewModel.isFiltering) {
                viewModel.isLoadingItems = false
            } else {
                viewModel.loadingState.setValue(true)
                // loadingState and pageSize are set before FetchItemsCoroutine is launched in the
                // view model's scope.
                viewModel.pageSize = 400
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    FetchItemsCoroutine(
                        page,
                        viewModel,
                        price,
                        null
                    ),
                    3
                )
            }
        }
    }
}
