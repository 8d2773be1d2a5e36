package app.manufacturer

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.RecommendationSource
import app.base.BaseFragment
import app.databinding.ManufacturerBinding
import app.di.Navigator
import app.main.nav.BadgeDestinationType
import app.main.nav.ImpressionHelper
import app.main.nav.TrackableItemsIterator
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerLayoutManager
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import com.app.tgtg.model.remote.item.response.HighlightedItemMnuV2
import com.app.tgtg.model.remote.item.response.ItemMnuV2
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerItemsV2Response
import kotlinx.coroutines.launch

/**
 * The manufacturer (delivery) tab: the feed of manufacturer items, grouped into rows the adapter
 * draws. A category card opens its own list (a sub list); back returns to the saved feed. The
 * cards' impressions are reported while they stay on screen.
 */
class ManufacturerFragment : BaseFragment(), ItemChangedCallback, ViewMapCallback {
    var binding: ManufacturerBinding? = null
    val viewModel: ManufacturerItemsViewModel by viewModels()
    var adapter: ManufacturerItemAdapter? = null

    /** The action (category) whose list is shown; null for the feed itself. */
    var currentAction: String? = null
    /** The action the first drill-down started from, kept for the way back. */
    var rootAction: String? = null
    var showingSubList = false
    /** The feed as it was before a category was opened. */
    var savedResponse: ManufacturerItemsV2Response? = null
    /** The list's scroll state before a category was opened, and whether to restore it. */
    var savedScrollState: Parcelable? = null
    var savedListState: Parcelable? = null
    var restoreScrollState = false
    /** Set when the list's end is reached and a further page should load on the next layout. */
    var needsLoad = false

    val impressionHelper = ImpressionHelper()
    val impressionsByPosition = HashMap<Int, ImpressionElement>()
    var impressionElements: List<ImpressionElement> = emptyList()

    override fun destinationType(): BadgeDestinationType = BadgeDestinationType.MANUFACTURER

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ManufacturerBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.recyclerView.layoutManager = ManufacturerLayoutManager(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.itemsState.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showItems(it) }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { setLoading(it) }
        viewModel.errorState.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null && adapter?.items.isNullOrEmpty()) {
                binding?.emptyView?.visibility = View.VISIBLE
            }
        }
        val host = activity
        if (host is MainActivity) {
            viewLifecycleOwner.lifecycleScope.launch {
                host.insetsFlow.collect { applyInsets(it) }
            }
        }
        search("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    fun setupAdapter() {
        val adapter = ManufacturerItemAdapter(this, ArrayList(), false, null)
        this.adapter = adapter
        binding?.recyclerView?.adapter = adapter
    }

    /** Shows the feed's rows: every group's elements in order; an empty feed shows the empty text. */
    fun showItems(response: ManufacturerItemsV2Response) {
        if (!showingSubList) {
            savedResponse = response
        }
        if (adapter == null) {
            setupAdapter()
        }
        val adapter = adapter ?: return
        val items = adapter.items ?: return
        items.clear()
        response.groups.forEach { group -> group.elements.forEach { items.add(AdapterElement(it)) } }
        adapter.notifyDataSetChanged()
        viewModel.loadingMore.i(false)
        val binding = binding ?: return
        binding.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        if (restoreScrollState && !showingSubList) {
            restoreScrollState = false
            savedScrollState?.let { binding.recyclerView.layoutManager?.onRestoreInstanceState(it) }
        }
    }

    fun setLoading(loading: Boolean) {
        binding?.progress?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Loads the list of [query] (a manufacturer action; empty for the whole feed) from its start. */
    fun search(query: String) {
        currentAction = query.ifEmpty { null }
        clearList()
        load(query)
    }

    /** Opens a category card's list; back returns to the saved feed. */
    fun loadActionData(actionData: String) {
        showingSubList = true
        currentAction = actionData
        clearList()
        load(actionData)
    }

    /** The next page of the list shown. */
    fun loadNextPage() {
        if (viewModel.loadingMore.value == true) return
        viewModel.loadingMore.i(true)
        load(currentAction ?: "")
    }

    fun clearList() {
        viewModel.paging.offset = 0L
        impressionsByPosition.clear()
        adapter?.items?.clear()
        adapter?.notifyDataSetChanged()
    }

    private fun load(id: String) {
        viewLifecycleOwner.lifecycleScope.launch { viewModel.fetchManufacturerItems(id) }
    }

    /** Leaving the tab closes an open category, so the tab opens on the feed next time. */
    fun onTabLeft(left: Boolean) {
        if (!left || !showingSubList) return
        showingSubList = false
        currentAction = rootAction
        rootAction = null
        savedResponse?.let { showItems(it) }
    }

    /** Opens a card's item (an item row, a highlighted item or a banner item) in the item details. */
    fun onItemClicked(item: Any?) {
        val baseItem = when (item) {
            is BaseItemMnuV2 -> item
            is ItemMnuV2 -> item.item
            is HighlightedItemMnuV2 -> item.item
            else -> null
        } ?: return
        Navigator.openItemView(
            ManufacturerItemDetailsActivity::class.java, requireActivity(), baseItem.itemId.value,
            enterFrom = "delivery"
        )
    }

    /** Reports the cards of [impressionElements] that stay on screen. */
    fun refreshImpressions() {
        val elements = impressionElements
        viewLifecycleOwner.lifecycleScope.launch {
            TrackableItemsIterator(elements, impressionHelper, RecommendationSource.DELIVERY_LIST) {
                viewModel.trackImpression(it)
            }()
        }
    }

    /** The bound cards' views by item id, filled by the adapter's duo rows. */
    override val viewMap: MutableMap<String, View?> = HashMap()
}
