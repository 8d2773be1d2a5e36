/*
 * Shows a bucket row's items in a horizontal carousel, with one indicator dot per page and
 * optional timed auto-advance. setDiscoverRow fills the adapter and draws the dots from page 0.
 * updateIndicators redraws the dots and, while auto-scroll is on and the view is attached,
 * schedules a PageAdvanceRunnable three seconds out on a handler that is created lazily. showPage
 * scrolls with wrap-around and redraws the dots. Detaching from the window cancels any pending
 * advance.
 */
package app.discover.cards

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.B_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.b0_2
import d5.DispatchingConsumer
import app.seltaria.SeltaRiaListener
import app.carousel.PageAdvanceRunnable
import app.databinding.BucketCarouselBinding
import app.discover3.DiscoverRowAdapter
import app.main.nav.dpToPx
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabdiscover.model.buckets.ItemsBucketItem
import com.app.tgtg.customview.SpeedyLinearLayoutManager

@SuppressLint("UseCompatLoadingForDrawables")
class CarouselBucketView2(context: Context) : BucketRowView(context) {

    /**
     * Created on first use, so onDetachedFromWindow can tell whether a handler was ever made. With
     * no arguments, Handler binds to the looper of the thread that creates it.
     */
    private val nextPageHandlerLazy = lazy { Handler() }
    private val nextPageHandler: Handler
        get() = nextPageHandlerLazy.value

    private val binding: BucketCarouselBinding =
        BucketCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = DiscoverRowAdapter()
    private var items = arrayListOf<BucketRow>()

    private var selfRemovalRunnable: Runnable? = null
    private val layoutManager = SpeedyLinearLayoutManager()
    private val gestureDetector: GestureDetector
    private lateinit var discoverRow: BucketRow

    val bucket: BucketRow
        get() = discoverRow

    /**
     * On press, stops the parent from intercepting touches so horizontal swipes stay in the
     * carousel. On release, interception is allowed again. Every event also goes to the gesture
     * detector, and its result is what the listener returns.
     */
    val touchListener = View.OnTouchListener { v, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            v.parent.requestDisallowInterceptTouchEvent(true)
        } else if (event.actionMasked == MotionEvent.ACTION_UP) {
            v.parent.requestDisallowInterceptTouchEvent(false)
        }
        return@OnTouchListener gestureDetector.onTouchEvent(event)
    }

    init {

        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        b0_2().a(binding.carousel)

        val carousel = binding.carousel
        carousel.layoutManager = layoutManager
        carousel.adapter = adapter
        carousel.setOnTouchListener(touchListener)
        carousel.addOnScrollListener(B_2(this, 7))

        // Assigned after the touch listener is installed, which works because the listener reads
        // this field only when it handles an event.
        gestureDetector =
            GestureDetector(context, SwipeGestureListener())
    }

    private fun setCarouselPadding(hasMultipleItems: Boolean) {
        if (hasMultipleItems) {
            binding.carousel.setPadding(dpToPx(24), 0, dpToPx(24), 0)
        } else {
            binding.carousel.setPadding(dpToPx(8), 0, dpToPx(8), 0)
        }
    }
    /**
     * When the adapter has no items, cancels every pending page advance and runs the self-removal
     * runnable, if one was set. Otherwise it waits 100 ms on a fresh handler, then refreshes the
     * dots and padding from the visible page.
     */
    fun onAutoScrollTick() {
        if (adapter.items.isEmpty()) {
            nextPageHandler.removeCallbacksAndMessages(null)
            selfRemovalRunnable?.run()
        } else {
            Handler().postDelayed({
                onLayoutReady()
            }, 100)
        }
    }

    private fun onLayoutReady() {
        // When no item is fully visible, this position is -1 (RecyclerView.NO_POSITION), so
        // updateIndicators clears the dots and draws nothing.
        updateIndicators(layoutManager.findFirstCompletelyVisibleItemPosition())
        setCarouselPadding(adapter.items.size > 1)
    }

    /**
     * Removes the old dots first, so a negative page or a row of one item or fewer ends with no
     * dots and no advance scheduled. For example, 4 items with currentItem 1 draw four 7 dp dots,
     * with the second one active.
     */
    fun updateIndicators(currentItem: Int) {
        val indicators = arrayListOf<TextView>()

        binding.indicatorContainer.removeAllViews()
        if (currentItem < 0) return
        else if (adapter.items.size <= 1) return
        // One dot per page, the current page highlighted
        for (i in 0 until adapter.items.size) {
            val indicator = TextView(context)
            val params: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            params.setMargins(dpToPx(9), 0, dpToPx(9), 0)
            params.height = dpToPx(7)
            params.width = dpToPx(7)
            indicator.layoutParams = params

            indicator.background = if (i == currentItem) {
                context.getDrawable(R.drawable.bg_indicator_active)
            } else {
                context.getDrawable(R.drawable.bg_indicator_inactive)
            }

            binding.indicatorContainer.addView(indicator)

            // This runs once per dot, and each pass clears and reposts the advance. Only the last
            // post remains, so exactly one advance is pending 3 s out.
            if (autoScroll && isAttachedToWindow) {
                val runnable =
                    PageAdvanceRunnable(currentItem, this)

                nextPageHandler.removeCallbacksAndMessages(null)
                nextPageHandler.postDelayed(runnable, 3000L)
            }
        }
    }

    /**
     * Rows that are not ItemsBucketItem are ignored and the previous content stays. Because
     * discoverRow is lateinit, reading bucket before the first accepted row throws.
     */
    override fun setDiscoverRow(discoverRow: BucketRow) {

        if (discoverRow !is ItemsBucketItem) return

        this.discoverRow = discoverRow

        items = arrayListOf()
        // Keeps only the entries that are themselves BucketRow and drops the rest.
        items.addAll(discoverRow.items.filterIsInstance<BucketRow>())

        setCarouselPadding(items.size > 1)

        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()

        adapter.cardView = DispatchingConsumer(this, 9)
        // Dots start at page 0 whatever the carousel's current scroll position.
        updateIndicators(0)
    }

    /** Scrolls the carousel to a page, wrapping round after the last. */
    fun showPage(page: Int) {
        if (adapter.items.isEmpty()) return
        // With 3 items, page 3 maps to 0 and page 4 maps to 1.
        val next = page % adapter.items.size
        binding.carousel.smoothScrollToPosition(next)
        updateIndicators(next)
    }

    fun setSelfRemovalRunnable(removeSelfFromParent: Runnable) {
        selfRemovalRunnable = removeSelfFromParent
    }

    /**
     * Redrawing the dots here posts the auto-advance again after detaching cancelled it. A -1
     * position is raised to 0 so the dots still appear.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (adapter.items.size > 1) {
            updateIndicators(layoutManager.findFirstCompletelyVisibleItemPosition().coerceAtLeast(0))
        }
    }

    override fun onDetachedFromWindow() {
        // Skips the handler when it was never created, so detaching does not create one just to
        // clear it.
        if (nextPageHandlerLazy.isInitialized()) {
            nextPageHandler.removeCallbacksAndMessages(null)
        }
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Shared by every carousel. When it is false, updateIndicators posts no advance.
         */
        var autoScroll = true

        @JvmStatic
        fun onAutoScrollTick(view: CarouselBucketView2) = view.onAutoScrollTick()
    }

    /** Flash-sale taps of this row, handed on as (item, adapter); set by the bucket adapter. */
    var seltaRiaConsumer: SeltaRiaListener? = null
        private set

    /** Heart taps of this row's items; set by the bucket adapter. */
    var favoriteClickConsumer: ((Any?) -> Unit)? = null
        private set

    /**
     * The property setters are private, so these methods are the only outside way to change the
     * consumers.
     */
    fun setSeltaRiaConsumer(consumer: SeltaRiaListener?) {
        seltaRiaConsumer = consumer
    }

    fun setFavoriteClickConsumer(consumer: ((Any?) -> Unit)?) {
        favoriteClickConsumer = consumer
    }
}
