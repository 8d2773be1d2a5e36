/*
 * Shows the user's favorites as a paged RecyclerView list, with empty, error and refresh states,
 * all driven by an activity-scoped FavoritesViewModel. Loading starts at reload, which clears the
 * adapter and resets the paging fields. loadPage then launches a FavoritesLoader on the IO
 * dispatcher, and scroll-triggered pages pass through the same pageIndex and hasMore checks.
 * Results come back through LiveData observed in onViewCreated, which append rows, toggle the
 * loading popup or show the error view. The view model's pageIndex, hasMore, isLoadingMore and
 * isRefreshing are shared with the loader, and binding is only valid between onCreateView and
 * onDestroyView.
 */
package app.favorites

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.listeners.FavoritesForSaleListener
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.Item
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import analytics.RecommendationSource as TrackingListType
import util.getParcelableCompat
import app.databinding.FragmentFavoritesBinding
import app.di.Navigator
import extensions.observeEvent
import app.listing.ItemHolder
import app.main.nav.BadgeDestinationType
import app.main.nav.ImpressionHelper
import app.browse.PaginationScroller
import app.routing.getActivity
import extensions.setOnSingleClickListener
import app.ui2.LoadingPopup
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoritesFragment : BaseFragment(), FavoritesItemListener {

    /**
     * Scoped to the activity, so the paging fields and loaded pages outlive this fragment's view
     * and are shared with anything else that uses the same activity view model.
     */
    val viewModel: FavoritesViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! use assumes it runs while
     * the view exists.
     */
    var binding: FragmentFavoritesBinding? = null

    @Inject
    lateinit var impressionHelper: ImpressionHelper

    private lateinit var paginationListener: PaginationScroller

    /**
     * Limits trackScreenView to one analytics event per resume; onPause sets it back to false.
     */
    private var screenTracked: Boolean = false

    var heartAnimation: LottieAnimationView? = null

    /**
     * Created on first use because requireContext() needs the fragment to be attached; dismissing
     * the popup marks refreshing as finished.
     */
    val refreshTimer by lazy {
        LoadingPopup(requireContext()) { viewModel.isRefreshing.value = false }
    }

    private val listType = TrackingListType.FAVORITE_LIST

    /**
     * Copied from MainActivity in onViewCreated and cleared after the first screen event, so the
     * widget source is reported once.
     */
    private var fromWidget: Boolean = false

    var isFirstLoad: Boolean = true

    companion object {
        const val INITIAL_OFFSET: Int = 0
        private const val BUNDLE_FAV_RECYCLER_LAYOUT = "bundle_fav_recycler_layout"

        /** The list scrolled: the rows that came into view count as seen. */
        fun onListScrolled(fragment: FavoritesFragment) {
            // Skips tracking once the view is gone, since trackImpressions dereferences binding
            // with !!.
            if (fragment.binding != null) fragment.trackImpressions()
        }
    }

    override val screen = BadgeDestinationType.FAVORITES

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    val adapter = SeltaRiaAdapter(
        this,
        arrayListOf(),
        { SeltaRiaActions(this, 1).invoke() }
    )

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        screenTracked = false
        refreshTimer.hide()
    }

    override fun onResume() {
        super.onResume()

        // Every resume restarts from the first page, so the list is rebuilt whenever the screen
        // comes back into view.
        viewLifecycleOwner.lifecycleScope.launch {
            reload()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the layout manager's scroll state under the bundle key so onViewStateRestored can
        // put it back.
        binding?.favoritesRv?.layoutManager?.onSaveInstanceState()?.let {
            outState.putParcelable(BUNDLE_FAV_RECYCLER_LAYOUT, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.favoritesRv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // Must run before the PaginationScroller below is built, because that reads layoutManager
        // with !!.
        setupPagingAdapter()

        val pageSize = viewModel.pageSize
        paginationListener = PaginationScroller(
            this,
            pageSize,
            binding!!.favoritesRv.layoutManager!!
        ) {
            // page is the index being requested, and pageIndex is advanced before loadPage runs,
            // so loadPage sees a value above zero and its hasMore check decides whether to fetch.
            val page = viewModel.pageIndex
            if (page > viewModel.initialLoadSize) {
                viewModel.hasMore = true
            }
            viewModel.pageIndex = page + 1
            loadPage(page)
        }
        binding!!.favoritesRv.addOnScrollListener(paginationListener)

        binding!!.favoritesRv.setHasFixedSize(true)
        binding!!.favoritesRv.adapter = adapter
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            // A pull while a load is already running only stops the spinner instead of starting a
            // second reload.
            if (viewModel.isRefreshing.value != true) {
                reload()
            } else {
                binding!!.swipeRefreshLayout.isRefreshing = false
            }
        }

        val backgroundView = binding!!.emptyContent.heartBackground
        heartAnimation = backgroundView
        // The heart composition loads asynchronously from assets and is attached when ready;
        // showEmptyState plays it later.
        backgroundView?.let { animationView ->
            LottieCompositionFactory.fromAsset(context, "favourite_heart_card.json")
                .addListener { animationView.setComposition(it) }
        }

        (requireActivity() as? MainActivity)?.let {
            fromWidget = it.fromWidget
            // Cleared on the activity so a later recreation of this fragment does not report the
            // widget source again.
            it.fromWidget = false
        }

        val mainActivity = requireActivity() as MainActivity
        viewLifecycleOwner.lifecycleScope.launch {
            // Each favorites change signalled by the activity rebuilds the list from page 0;
            // collection stops with the view's lifecycle.
            mainActivity.favoritesUpdated.collect { reload() }
        }

        // Each posted page is handed to onSeltaRiaPageLoaded, which appends it to the adapter's
        // list.
        viewModel.favoriteItems.observeEvent(viewLifecycleOwner, ::onSeltaRiaPageLoaded)
        // True shows the loading popup; false hides it and also stops the swipe spinner, whichever
        // way the load started.
        viewModel.isRefreshing.observe(viewLifecycleOwner) {
            if (it) {
                refreshTimer.show(true)
            } else {
                refreshTimer.hide()
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
        viewModel.errorEvent.observeEvent(viewLifecycleOwner, ::showError)
        viewModel.hasItems.observe(viewLifecycleOwner) { hasItems ->
            (requireActivity() as? FavoritesForSaleListener)?.ratingRequest(hasItems)
        }
        viewModel.listTitle.observe(viewLifecycleOwner) { title ->
            binding?.tvTitle?.text = title
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            if (it.containsKey(BUNDLE_FAV_RECYCLER_LAYOUT)) {
                // The key check above is what makes the !! hold for state written by
                // onSaveInstanceState.
                val layoutState = it.getParcelableCompat(BUNDLE_FAV_RECYCLER_LAYOUT, Parcelable::class.java)!!
                binding!!.favoritesRv.layoutManager?.onRestoreInstanceState(layoutState)
            }
        }
    }

    override fun onItemUnfavorited(item: BasicItem) {
        val list = adapter.items
        // Removes every row whose item has the same id; the extra row built by FavoritesLoader has
        // no item, so it stays and keeps the list from counting as empty.
        list?.removeAll { ((it as? ItemHolder)?.item as? BasicItem)?.information?.itemId == item.information.itemId }
        adapter.notifyDataSetChanged()
        if (list.isNullOrEmpty()) {
            showEmptyState()
            if (requireActivity() is FavoritesForSaleListener) {
                (requireActivity() as FavoritesForSaleListener).ratingRequest(false)
            }
        }
        // Runs in the view model's scope, so the server update still goes out if the view is
        // destroyed right after the tap.
        viewModel.viewModelScope.launch {
            viewModel.itemRepository.setFavorite(item.information.itemId.value, false, item.store.storeId?.value.orEmpty())
        }
    }

    override fun onItemClicked(item: BasicItem) {
        val activityClass = item.getActivity()
        val activity = requireActivity()

        Navigator.openItemView(
            activityClass,
            activity,
            item.information.itemId.value,
            null,
            "FAVORITES",
            openedFrom = "Screen_Favorites",
        )
    }

    /**
     * Only sets the layout manager; the adapter is attached later in onViewCreated.
     */
    private fun setupPagingAdapter() {
        binding!!.favoritesRv.layoutManager = object : LinearLayoutManager(context) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: IndexOutOfBoundsException) {
                    // Ignore RecyclerView inconsistencies while the list is being replaced
                }
            }
        }
    }

    fun trackImpressions() {
        val items = adapter.items
        if (items != null) {
            val helper = impressionHelper
            // Only ItemHolder rows are reported, each cast to Item; the isVisible lambda lets the
            // helper check the fragment's visibility when it runs.
            val favoriteItems = items.filterIsInstance<ItemHolder>().map { it.item as Item }
            val manager = binding!!.favoritesRv.layoutManager as LinearLayoutManager
            helper.trackImpressions(favoriteItems, manager, listType) { isVisible }
        }
    }

    private fun onSeltaRiaPageLoaded(data: List<ItemHolder>) {
        adapter.hasLoadingItem = false
        // An empty page switches to the empty state only when nothing is already shown; e.g. a
        // second page with 0 rows and 20 on screen keeps the list and only drops the loading row.
        if (data.isEmpty() && adapter.items.isNullOrEmpty()) {
            showEmptyState()
        } else {
            adapter.items?.addAll(data)
            adapter.notifyDataSetChanged()
            showList()
            // Reports a non-empty screen; trackScreenView ignores this if the current resume was
            // already tracked.
            trackScreenView(false)
        }
    }

    fun loadPage(offset: Int) {
        viewModel.isLoadingMore = true
        // With pageIndex above zero, a true hasMore stops loading: FavoritesLoader sets it true
        // when a page comes back shorter than pageSize, so e.g. 12 rows for pageSize 20 ends
        // paging until reload resets it to false.
        if (viewModel.pageIndex > 0 && viewModel.hasMore) {
            viewModel.isLoadingMore = false
        } else {
            if (!adapter.hasLoadingItem) {
                // Posted to the main looper so the adapter is notified after the current callback
                // finishes rather than inside it.
                Handler(Looper.getMainLooper()).post { adapter.notifyDataSetChanged() }
            }
            adapter.hasLoadingItem = true
            // Shows the loading popup through the isRefreshing observer; FavoritesLoader posts
            // false again on both its success and error paths.
            viewModel.isRefreshing.postValue(true)
            val favoritesViewModel = viewModel
            // Runs in viewModelScope on Dispatchers.IO, so the fetch continues across view
            // recreation and its results arrive through LiveData.
            favoritesViewModel.viewModelScope.launch(Dispatchers.IO) {
                FavoritesLoader(favoritesViewModel, offset).load()
            }
        }
    }

    fun reload() {
        // Resets paging: with pageIndex 0 and hasMore false, page becomes 0, pageIndex becomes 1,
        // and loadPage(0) passes its check unless initialLoadSize is below 0.
        binding!!.favoritesRv.scrollToPosition(0)
        adapter.items!!.clear()
        adapter.notifyDataSetChanged()
        viewModel.pageIndex = 0
        viewModel.hasMore = false
        viewModel.isLoadingMore = false
        val page = viewModel.pageIndex
        if (page > viewModel.initialLoadSize) {
            viewModel.hasMore = true
        }
        viewModel.pageIndex = page + 1
        loadPage(page)
    }

    fun showList() {
        binding!!.errorView.visibility = View.GONE
        binding!!.tvTitle.visibility = View.VISIBLE
        binding!!.favoritesRv.visibility = View.VISIBLE
    }

    fun showEmptyState() {
        binding?.let {
            it.tvTitle.visibility = View.GONE
            it.favoritesRv.visibility = View.GONE
            it.errorView.visibility = View.GONE

            // Fades the empty view in from alpha 0 over 500 ms and starts the heart animation when
            // the fade ends.
            it.emptyContent.emptyFavoriteContent.apply {
                visibility = View.VISIBLE
                alpha = 0f
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(500)
                    .withEndAction {
                        heartAnimation?.playAnimation()
                    }
                    .start()
            }

            it.emptyContent.gotoDiscoverBtn.setOnSingleClickListener {
                (activity as? MainActivity)?.navigateTo(BadgeDestinationType.DISCOVER)
            }
        }

        // Reports an empty screen, subject to the same once-per-resume rule.
        trackScreenView(true)
    }

    fun trackScreenView(isEmpty: Boolean) {
        // Sends at most one SCREEN_FAVORITES event between pauses, carrying IS_EMPTY, plus SOURCE
        // only on the first event after a widget launch.
        if (!screenTracked) {
            val data = hashMapOf<AnalyticsParam, Any>()
            data[AnalyticsParam.IS_EMPTY] = isEmpty
            if (fromWidget) {
                data[AnalyticsParam.SOURCE] = "Widget"
            }

            viewModel.eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_FAVORITES, data)
            screenTracked = true
            fromWidget = false
        }
    }

    fun showError(errors: GenericErrors) {
        // Clears isLoadingMore so a later scroll can page again, then replaces the list and empty
        // views with the error view.
        viewModel.isLoadingMore = false
        binding?.let {
            it.swipeRefreshLayout.isRefreshing = false
            it.tvTitle.visibility = View.GONE
            it.favoritesRv.visibility = View.GONE
            it.emptyContent.emptyFavoriteContent.visibility = View.GONE
            it.errorView.visibility = View.VISIBLE
            it.errorView.setError(errors)
        }
    }
}
