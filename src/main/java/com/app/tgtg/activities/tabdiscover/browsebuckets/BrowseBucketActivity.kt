/*
 * Shows a screen listing the contents of one discover bucket: the stores of a LOGO_ONLY bucket, or
 * item rows plus headers for any other display type. The bucket arrives either from the view model
 * when a FILLER_TYPE extra is present, or from BucketSelection when its displayType matches the
 * DISPLAY_TYPE extra. Each time a bucket is set, setupRecyclerView rebuilds the adapter contents
 * and re-arms impression logging. Favorite changes go from item rows to the view model, and its
 * favoriteUpdates flow redraws the list.
 */
package com.app.tgtg.activities.tabdiscover.browsebuckets

import analytics.RecommendationSource
import app.main.nav.ImpressionHelper
import app.main.nav.setStatusBarColor
import adapters.BucketAdapter
import extensions.observeEvent
import app.ui2.LoadingPopup
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.B_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.customview.MessageBarView
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.response.BasicItem
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.timepicker.a_2
import app.databinding.ScreenBinding
import app.databinding.ItemViewBinding2
import app.discover.DiscoverItemClickHandler
import views.setOnSafeClickListener
import app.item.ui.BasicItemDelegate
import browsebucket.BrowseBucketViewModel
import browsebucket.HeaderItem
import browsebucket.StoreItem
import browse.BucketSelection
import listeners.ClickListenerWrapper
import app.badges.InjectableActivity
import javax.inject.Inject
import kotlin.text.s_2
import kotlinx.coroutines.launch

class BrowseBucketActivity : InjectableActivity(24) {

    private val viewModel: BrowseBucketViewModel by viewModels()

    /**
     * Read from the intent in onCreate; a null value means setupRecyclerView adds no rows at all.
     */
    var displayType: String? = ""
    var fillerType: String? = ""
    private var title: String? = ""
    private val adapter = BucketAdapter()
    private var bucket: DiscoverBucket? = null
    var enterFrom: String? = null
    private var loadingPopup: LoadingPopup? = null
    private lateinit var binding: ScreenBinding
    @Inject
    lateinit var impressionHelper: ImpressionHelper
    private var shouldTrackImpressions = true
    /**
     * Enabled from the start, so back always closes the screen; it is detached again in onDestroy.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    companion object {
        /**
         * Passed to trackImpressions as the position offset, so adapter positions are reported
         * unshifted.
         */
        const val DEFAULT_VALUE_ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Each required child is looked up in the inflated layout, and a missing one throws with
        // its resource name rather than failing later on a null binding.
        val view = layoutInflater.inflate(2131558575, null, false)
        val appBarLayout = a_2.r(view, 2131361927) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361927))
        val loadingView = a_2.r(view, 2131362992) as TGTGLoadingView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362992))
        val root = view as CoordinatorLayout
        val messageBar = a_2.r(view, 2131363064) as MessageBarView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363064))
        val rvView = a_2.r(view, 2131363399) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363399))
        val toolbarView = a_2.r(view, 2131363752) as View?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363752))
        binding = ScreenBinding(root, appBarLayout, loadingView, root, messageBar, rvView, ItemViewBinding2.bind(toolbarView))
        setContentView(root)
        window.setStatusBarColor(this, 2131099684, true)
        onBackPressedDispatcher.addCallback(backPressedCallback)

        title = intent.getStringExtra("TITLE")
        displayType = intent.getStringExtra("DISPLAY_TYPE")
        enterFrom = intent.getStringExtra("enter_from")

        fillerType = intent.getStringExtra("FILLER_TYPE")
        // Filler path: the observers are registered before loadFillerBucket is requested. Each
        // bucketData emission replaces the bucket and rebuilds the list.
        if (fillerType != null) {
            viewModel.apply {
                bucketData.observe(this@BrowseBucketActivity) {
                    bucket = it
                    setupRecyclerView()
                }
                isLoading.observe(this@BrowseBucketActivity) { loading ->
                    binding.fifthView.visibility = if (loading) View.VISIBLE else View.GONE
                }
                showLoadingPopup.observe(this@BrowseBucketActivity) { show ->
                    if (show) {
                        // Any existing popup is hidden before a new one replaces the reference, so
                        // an earlier popup is not left on screen untracked.
                        loadingPopup?.hide()
                        loadingPopup = LoadingPopup(this@BrowseBucketActivity).also { it.show() }
                    } else {
                        // Only hides the popup; the reference is kept and hidden again in
                        // onDestroy.
                        loadingPopup?.hide()
                    }
                }
                // Any load error closes the screen instead of showing an empty list.
                errorEvent.observeEvent(this@BrowseBucketActivity) { finish() }
            }
            fillerType?.let { viewModel.loadFillerBucket(it) }
        } else {
            val type = displayType
            // The bucket is taken from BucketSelection only when displayType is present and the
            // s_2.i check against BucketSelection.displayType passes; otherwise it stays null, and
            // setupRecyclerView still runs and shows only headers.
            bucket =
                if (type != null && s_2.i(BucketSelection.displayType, type, false)) BucketSelection.bucket else null
            setupRecyclerView()
        }

        binding.sixthView.ivToolbarBack.setOnSafeClickListener { finish() }
        // This is overwritten in setupRecyclerView by the bucket title, even when that title is
        // null.
        binding.sixthView.labelView.text = title

        lifecycleScope.launch {
            // Any favorite update redraws every row. The collection runs in lifecycleScope, so it
            // stops with the activity.
            viewModel.favoriteUpdates.collect { adapter.notifyDataSetChanged() }
        }

        bindAppBarToScroll(binding.appBarLayout, binding.rvView)
    }

    private fun setupRecyclerView() {

        binding.sixthView.labelView.text = bucket?.bucketTitle
        binding.fifthView.visibility = View.GONE
        // Cleared first, so repeated bucketData emissions replace the rows instead of appending to
        // them.
        adapter.itemAdapter.clear()

        val type = displayType
        if (type != null) {
            val items = when (type) {
                "LOGO_ONLY" -> {
                    val stores = bucket?.stores?.map { StoreItem(it) }.orEmpty()
                    // The description header is added even when the description is null, unlike
                    // the item branch, which drops an empty description.
                    listOf(HeaderItem(bucket?.description, -1)) + stores
                }

                else -> {
                    val items = bucket?.items?.toList()?.map { BasicItemDelegate(it, ::changeFavorite) }
                        .orEmpty()
                    val headerDescription = bucket?.description?.takeIf { it.isNotEmpty() }
                    val titleItem = listOfNotNull(headerDescription?.let {
                        HeaderItem(it, -1)
                    })
                    val increments = when (type) {
                        "CHARITY" -> listOf()
                        else -> listOf(
                            HeaderItem(
                                getString(2132018082),
                                2131231097
                            )
                        )
                    }

                    // The extra header goes after at most four rows. A description plus 10 items
                    // gives minOf(4, 11) = 4, so it sits after the description and three items.
                    // Two items and no description give 2, which places it at the end. For CHARITY
                    // the list to insert is empty, so nothing is added.
                    val insertPositionIncrements = minOf(4, titleItem.size + items.size)

                    val allItems = buildList {
                        addAll(titleItem)
                        addAll(items)
                        addAll(insertPositionIncrements, increments)
                    }
                    allItems
                }
            }

            adapter.itemAdapter.add(items)
        }

        // The click listener and layout manager are created anew on each rebuild.
        adapter.onClickListener = ClickListenerWrapper(
            DiscoverItemClickHandler(
                this@BrowseBucketActivity,
                1
            )
        )

        binding.rvView.apply {
            adapter = this@BrowseBucketActivity.adapter
            layoutManager = object : LinearLayoutManager(this@BrowseBucketActivity) {
                override fun onLayoutCompleted(state: RecyclerView.State) {
                    super.onLayoutCompleted(state)
                    // The flag makes this layout hook log at most once; it is set again only when
                    // setupRecyclerView finds nothing laid out yet.
                    if (!shouldTrackImpressions) {
                        return
                    }
                    if (R0() < 0) {
                        return
                    }
                    // For example, R0() = 7 and Q0() = 3 give 5. Logging happens only for a
                    // positive count.
                    val visibleItemCount = R0() - Q0() + 1
                    if (visibleItemCount > 0) {
                        shouldTrackImpressions = false
                        logImpressions()
                    }
                }

                // Rows span the full width and wrap their height.
                override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                    return RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            k(B_2(this@BrowseBucketActivity, 5))
        }

        // Earlier tracked impressions are forgotten, so the rebuilt rows are logged afresh.
        impressionHelper.trackedImpressions.clear()

        // Log right away if items are already laid out, otherwise wait for the next layout pass
        val visibleItemPosition = (binding.rvView.layoutManager as LinearLayoutManager)
            .Q0()
        if (visibleItemPosition > -1) {
            logImpressions()
        } else {
            shouldTrackImpressions = true
        }
    }

    private fun changeFavorite(item: BasicItem?) {
        viewModel.changeFavorite(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback.remove()
        loadingPopup?.hide()
    }

    /**
     * Every adapter row is mapped to its BasicItem, or to null for headers and stores, so list
     * indexes stay aligned with adapter positions. The lambda reads the bucket at call time, so it
     * reflects the latest bucket set.
     */
    private fun logImpressions() {
        impressionHelper.trackImpressions(
            impressions = adapter.itemAdapter.adapterItems.map { it as? BasicItemDelegate }.map { it?.item },
            layoutManager = binding.rvView.layoutManager as LinearLayoutManager,
            expectedRecommendationSource = RecommendationSource.BUCKET,
            shouldImpressionBeTracked = null,
            positionOffset = DEFAULT_VALUE_ZERO,
            bucketToRecommendationSource = {
                bucket
            }
        )
    }
}
