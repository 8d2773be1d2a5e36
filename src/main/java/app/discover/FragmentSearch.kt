/*
 * Shows search results in a RecyclerView and switches between loading, empty, list and error
 * states as the activity-scoped ItemListViewModel emits. onCreateView looks up and binds the child
 * views. onViewCreated wires the sort click, the view-model observers, the adapters, the layout
 * manager and the scroll listener, then calls resetList to start paging again from page 1. The
 * observers drive displayItems, showEmptyState, setLoading and showErrors, which change view
 * visibility and adapter contents. binding is set in onCreateView and cleared in onDestroyView, so
 * every method that dereferences it must run between those two calls.
 */
package app.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.RecommendationSource
import app.browse.ItemListViewModel
import app.common.DiscoverTracker
import app.common.ItemClickListener
import app.di.Navigator
import app.routing.getActivity
import app.databinding.DialogBinding
import app.filter.FiltersViewModel
import app.item.ui.BasicItemDelegate
import app.main.nav.ImpressionHelper
import app.util.nonNullObserve
import app.ui2.LoadingPopup
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.response.BasicItem
import com.google.android.material.timepicker.a_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class FragmentSearch : CheckoutFragmentFactory(), CoroutineScope {

    /**
     * Scoped to the host activity, so it outlives this fragment's view and is shared with other
     * fragments of that activity.
     */
    val discoverViewModel: ItemListViewModel by activityViewModels()
    private val sortViewModel: FiltersViewModel by activityViewModels()

    val adapter = Qb.a_2<com.mikepenz.fastadapter.GenericItem>()
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! outside that window
     * throws.
     */
    var binding: DialogBinding? = null
    var scrollListener: DiscoverScrollListener? = null

    private var layoutManager: SearchLayoutManager? = null
    /**
     * Assigned in onViewCreated before resetList runs; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var footerAdapter: Pb.a_2<com.mikepenz.fastadapter.GenericItem>

    /**
     * Becomes false at the first non-empty item list and is not reset by onDestroyView or
     * resetList.
     */
    var isFirstLoad = true

    var currentPage = 1

    /**
     * Set to null when the sort sheet opens and when favoriteState emits true.
     */
    var emptyStateCallback: (() -> Unit)? = null
    private val listSource = RecommendationSource.SEARCH_LIST
    /**
     * Must be assigned before trackImpressions is called, or that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var impressionHelper: ImpressionHelper
    /**
     * Read from MainActivity in onViewCreated and applied as the list's bottom padding.
     */
    private var bottomPadding = 0

    /**
     * Built on first access, with this fragment passed to buildDiscoverTracker.
     */
    private val discoverTracker: DiscoverTracker by lazy { buildDiscoverTracker(this) }
    /**
     * Parent job for every coroutine launched through this fragment's CoroutineScope.
     */
    private val scope = Job()

    /** The loading popup shown over the list while page 1 loads. */
    val lazyDelegate: Lazy<LoadingPopup> = lazy { LoadingPopup(requireContext()) }

    companion object {
        /**
         * Written to the scroll listener's previousTotal whenever resetList restarts paging.
         */
        const val defaultOffset = 0

        /**
         * Static entry point that forwards to the instance's trackImpressions.
         */
        @JvmStatic
        fun trackImpressions(fragment: FragmentSearch) = fragment.trackImpressions()
    }

    /**
     * Coroutines launched in this scope run on the main thread and are children of scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.dialog_pickup_subscription, container, false)
        // Holds the ID of the view being looked up, so a failed lookup leaves that view's ID here
        // for the exception message.
        var id = 2131362145
        // Each view is looked up and null-checked in turn; the first null one skips to the
        // exception below.
        val loadingImage = a_2.r(view, 2131362145) as ImageView?
        if (loadingImage != null) {
            id = 2131362533
            val errorView = a_2.r(view, 2131362533) as GenericErrorView?
            if (errorView != null) {
                id = 2131363026
                val sortContainer = a_2.r(view, 2131363026) as RelativeLayout?
                if (sortContainer != null) {
                    id = 2131363393
                    val list = a_2.r(view, 2131363393) as RecyclerView?
                    if (list != null) {
                        id = 2131363527
                        val sort = a_2.r(view, 2131363527) as LinearLayout?
                        if (sort != null) {
                            id = 2131363761
                            val layoutMoodView = a_2.r(view, 2131363761) as ConstraintLayout?
                            if (layoutMoodView != null) {
                                id = 2131363937
                                val txtLoading = a_2.r(view, 2131363937) as TextView?
                                if (txtLoading != null) {
                                    id = 2131363956
                                    val txtSort = a_2.r(view, 2131363956) as TextView?
                                    if (txtSort != null) {
                                        // Built only when all eight child views were found; the
                                        // root cast assumes the layout's root is a
                                        // ConstraintLayout, otherwise it throws
                                        // ClassCastException.
                                        binding = DialogBinding(
                                            view as ConstraintLayout,
                                            loadingImage,
                                            errorView,
                                            sortContainer,
                                            list,
                                            sort,
                                            layoutMoodView,
                                            txtLoading,
                                            txtSort
                                        )
                                        return binding!!.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception names the resource of the first
        // view that was missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view hierarchy is gone at this point, so the binding is dropped; the observers stop
        // because they are tied to viewLifecycleOwner.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {

            // Clears any click listener on the container, so only the inner sort view opens the
            // sheet.
            sortContainer.setOnClickListener(null)

            sort.setOnClickListener {
                emptyStateCallback = null
                // The sheet is shown on childFragmentManager and is given the search list's
                // tracking source value.
                JoinBottomSheet(listSourceTrackValue = RecommendationSource.SEARCH_LIST.value)
                    .show(childFragmentManager)
            }
        }

        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        bottomPadding = (activity as MainActivity).getBottomNavOffset(
            true
        )

        with(discoverViewModel) {
            // Shared between the empty-state and the items observers
            var isEmpty = false
            emptyState.observe(viewLifecycleOwner) { isEmpty = it }
            // Each items emission first applies the latest empty flag. For example, if emptyState
            // sends true and itemsState then sends an empty list after the first load, the mood
            // view is shown and displayItems leaves it in place.
            itemsState.observe(viewLifecycleOwner) {
                showEmptyState(isEmpty)
                displayItems(it)
            }
            // A null expanded list is replaced with an empty list before it reaches the adapter.
            expandedItemsState.observe(viewLifecycleOwner) { expandedList ->
                adapter.m.d(expandedList ?: listOf<Any>())
            }
            loadingState.observe(viewLifecycleOwner) { setLoading(it) }
            // A false value leaves emptyStateCallback as it is.
            favoriteState.nonNullObserve(viewLifecycleOwner) {
                if (it) {
                    emptyStateCallback = null
                }
            }
            errorState.nonNullObserve(viewLifecycleOwner) {
                showErrors(it)
            }
        }

        footerAdapter = Pb.a_2()
        adapter.a(1, footerAdapter)
        // Has to be set before the adapter is attached to the list further down, because
        // RecyclerView rejects this change once the adapter has observers.
        adapter.setHasStableIds(true)
        // The scroll listener gets the footer adapter; resetList later sets its paging fields.
        scrollListener = DiscoverScrollListener(this, footerAdapter)
        // Item clicks are routed to clickItem through an ItemClickListener.
        adapter.g = ItemClickListener(::clickItem)
        layoutManager = SearchLayoutManager(this)

        with(binding!!) {
            list.layoutManager = layoutManager
            list.adapter = adapter
            (list.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            list.setPadding(
                0,
                0,
                0,
                bottomPadding
            )

            // Added only after the layout manager and adapter are in place.
            scrollListener?.let { list.addOnScrollListener(it) }
        }

        // Runs last because it needs binding, footerAdapter and scrollListener to be set.
        resetList()
    }

    /**
     * For example, with isFirstLoad true an empty list returns at once, while a list of 3 items
     * clears the flag and is shown.
     */
    private fun displayItems(itemsList: List<Any>) {
        // An empty list before anything has loaded is ignored. After items have been shown once,
        // an empty list leaves the empty state shown.
        if (itemsList.isEmpty() && isFirstLoad) {
            return
        }
        isFirstLoad = false
        showLoadedItems(itemsList)
    }


    private fun clickItem(item: BasicItem) {
        // Opens the item screen with the item's ID and "SEARCH" as the entry point.
        Navigator.openItemView(item.getActivity(), requireActivity(), item.information.itemId.value, enterFrom = "SEARCH")
    }

    /**
     * A non-empty list goes to the adapter, the list and sort row are shown, and the mood view is
     * hidden.
     */
    private fun showLoadedItems(discoverItems: List<Any>) {
        // An empty answer keeps the empty state that showEmptyState put up.
        if (discoverItems.isEmpty()) return
        adapter.m.d(discoverItems)
        with(binding!!) {
            list.visibility = View.VISIBLE
            sortContainer.visibility = View.VISIBLE
            layoutMoodView.visibility = View.GONE
        }
    }

    fun trackImpressions() {
        // Entries that are not BasicItemDelegate map to null, so the list keeps one slot per
        // adapter entry in the same order.
        val items = adapter.m.c().map {
            (it as? BasicItemDelegate)?.item
        }
        // The cast holds because SearchLayoutManager extends LinearLayoutManager.
        val layoutManager = binding!!.list.layoutManager as LinearLayoutManager
        impressionHelper.track(
            items, layoutManager, listSource
        ) { _, _ ->
        }
    }


    /**
     * The error view is hidden on every call, whether loading starts or ends.
     */
    private fun setLoading(loading: Boolean) {
        with(binding!!) {
            errorView.visibility = View.GONE
            if (loading) {
                loadingImage.visibility = View.VISIBLE
                txtLoading.visibility =
                    if (loading) View.VISIBLE else View.GONE
            } else {
                loadingImage.visibility = View.GONE
                txtLoading.visibility = View.GONE
            }
        }
    }

    /**
     * Both branches keep the sort row visible and hide the error view; only the empty branch hides
     * the list.
     */
    private fun showEmptyState(showMoodView: Boolean) {
        if (showMoodView) {
            with(binding!!) {
                layoutMoodView.visibility = View.VISIBLE
                list.visibility = View.GONE
                sortContainer.visibility = View.VISIBLE
                errorView.visibility = View.GONE
            }
        } else {
            with(binding!!) {
                layoutMoodView.setVisibility(View.GONE)
                list.setVisibility(View.VISIBLE)
                sortContainer.setVisibility(View.VISIBLE)
                errorView.setVisibility(View.GONE)
                adapter.m.b()
                // The non-empty branch also hides the loading indicator.
                setLoading(false)
            }
        }
    }

    /**
     * Hides the list and mood view but leaves the sort row and the loading indicator as they are.
     */
    fun showErrors(errors: GenericErrors) {
        with(binding!!) {
            errorView.showErrors(errors)
            list.visibility = View.GONE
            layoutMoodView.visibility = View.GONE
        }
    }

    fun resetList() {
        binding!!.list.scrollToPosition(0)

        // The label comes from the sort option currently set in the search filter.
        binding!!.txtSort.setText(getString(sortViewModel.filtersRepository.searchFilter.sortOption.nameRes))

        // Paging starts over: previousTotal goes back to 0, loading is marked true, and page 1 is
        // dispatched.
        scrollListener?.let {
            it.previousTotal = defaultOffset
            it.loading = true
            it.currentPage = 1
            it.dispatchPage(1)
        }

        footerAdapter.b()
        adapter.m.b()
    }
}

/**
 * A plain LinearLayoutManager built on the fragment's context.
 */
class SearchLayoutManager(fragment: FragmentSearch) :
    LinearLayoutManager(fragment.context)
