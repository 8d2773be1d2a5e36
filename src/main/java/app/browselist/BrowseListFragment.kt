package app.browselist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemDelegate
import app.browse.ItemDisplayType
import app.browse.ItemListViewModel
import app.browse.PaginationScroller
import app.browse.fetchItems
import app.browse2.BaseFragment
import app.databinding.FragmentBrowseListBinding
import app.di.Navigator
import app.item.ui.BasicItemDelegate
import app.item.ui.CountdownItemDelegate
import app.main.nav.BadgeDestinationType
import app.main.nav.getDefaultPrice
import app.main.nav.hideKeyboard
import app.recycler.ItemRecyclerAdapter
import app.routing.getDetailRoute
import com.app.tgtg.R
import kotlinx.coroutines.launch

/**
 * The list page of the browse tab: the items around the user under the applied filter, a page at a
 * time as the list is scrolled to its end. A tap opens the item.
 */
class BrowseListFragment : BaseFragment() {

    val viewModel: ItemListViewModel by activityViewModels()

    // Non-null between onCreateView and onDestroyView; the host hides its error view.
    var binding: FragmentBrowseListBinding? = null
    private var list: RecyclerView? = null
    private var emptyView: TextView? = null
    val itemAdapter = ItemRecyclerAdapter { _, _, row, _ -> openItem(row) }
    private var page = 1
    // Set when a layout pass should load the next page once it completes.
    var pendingLoad = false

    override fun getSection(): BadgeDestinationType = BadgeDestinationType.LIST

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_browse_list, container, false)
        binding = FragmentBrowseListBinding.bind(view)
        list = view.findViewById(R.id.browse_list)
        emptyView = view.findViewById(R.id.browse_list_empty)
        val layoutManager = LinearLayoutManager(context)
        list!!.layoutManager = layoutManager
        list!!.adapter = itemAdapter
        // A scroll hides the keyboard; the next page is asked for once the last row is in view.
        list!!.addOnScrollListener(PaginationScroller(this, 0, layoutManager) { loadNextPage() })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel.pageSize == 0) viewModel.pageSize = viewModel.maxPageSize
        viewModel.itemsState.observe(viewLifecycleOwner) { rows ->
            val delegates = rows.filterIsInstance<ItemDelegate>()
            // A short page is the last one.
            viewModel.isLastPage = delegates.size < viewModel.pageSize
            if (page == 1) itemAdapter.setItems(delegates) else itemAdapter.addItems(delegates)
        }
        viewModel.emptyState.observe(viewLifecycleOwner) { isEmpty ->
            emptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
            viewModel.trackSearchResults(if (isEmpty) ItemDisplayType.NO_RESULTS else ItemDisplayType.RESULTS)
        }
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        list = null
        emptyView = null
        binding = null
    }

    /** The user scrolled the list: the keyboard of the search field goes away. */
    fun onListScrolled() {
        activity?.let { hideKeyboard(it) }
    }

    /** Empties the list before a new search, so old rows don't show under the new filter. */
    fun prepareRefresh() {
        itemAdapter.setItems(emptyList())
        emptyView?.visibility = View.GONE
    }

    /** Loads the first page again, e.g. after the filter or the location changed. */
    fun refresh() {
        viewModel.isLastPage = false
        loadPage(1)
    }

    fun loadNextPage() = loadPage(page + 1)

    private fun loadPage(pageToLoad: Int) {
        page = pageToLoad
        viewModel.isLoading = true
        viewModel.viewModelScope.launch {
            try {
                viewModel.fetchItems(this, pageToLoad, getDefaultPrice())
            } finally {
                viewModel.isLoading = false
                viewModel.lastFetchTime = System.currentTimeMillis()
            }
        }
    }

    private fun openItem(row: ItemDelegate) {
        val item = when (row) {
            is BasicItemDelegate -> row.item
            is CountdownItemDelegate -> row.item
            else -> null
        } ?: return
        Navigator.openItemView(
            getDetailRoute(item), requireActivity(), item.information.itemId.value,
            enterFrom = "BROWSE", openedFrom = "Screen_Browse_List",
        )
    }
}
