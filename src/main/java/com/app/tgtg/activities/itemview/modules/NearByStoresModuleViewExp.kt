/*
 * Shows a title, a subtitle, a close button and a horizontally scrolling RecyclerView, meant for
 * nearby stores. init binds the views, sets a horizontal LinearLayoutManager and routes close
 * clicks to a callback. trackVisibleImpressions passes the adapter's items and that layout manager
 * to ImpressionHelper, and forwards each event to impressionListener. adapter and impressionHelper
 * must be assigned before that call, or Kotlin throws on the uninitialized lateinit property.
 */
package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.Item
import androidx.viewbinding.ViewBindings
import app.databinding.NearByStoresModuleBinding
import app.discover.model.DiscoverItem
import app.main.nav.ImpressionHelper
import impression.ImpressionEvent
import analytics.RecommendationSource
import moduleview.ModuleView as BannerType
import moduleviews.DelayedAction

class NearByStoresModuleViewExp constructor(
    context: Context,
    attrs: AttributeSet?,
) : BannerType(context, attrs) {

    var binding: NearByStoresModuleBinding
    var onFavoriteClick: ((DiscoverItem) -> Unit)? = null
    var impressionListener: ((ImpressionEvent) -> Unit)? = null
    lateinit var adapter: DelayedAction
    lateinit var impressionHelper: ImpressionHelper
    var initImpression = true
    /**
     * Passed as the source on every impression tracked by this view.
     */
    val impressionSource = RecommendationSource.RECOMMENDATIONS

    init {
        val root = LayoutInflater.from(this.context).inflate(R.layout.near_by_stores_module, this, false)
        addView(root)

        // Look up every bound view in order; the first one missing from the layout is reported
        binding = run bind@{
            // missingId is advanced before each lookup, so the exception below names the first
            // absent view.
            var missingId = 2131362175
            run lookup@{
                val closeButton = ViewBindings.findChildViewById(root, missingId) as AppCompatImageView? ?: return@lookup
                val layout = root as ConstraintLayout
                missingId = 2131363398
                val recyclerView = ViewBindings.findChildViewById(root, missingId) as RecyclerView? ?: return@lookup
                missingId = 2131363601
                val subtitle = ViewBindings.findChildViewById(root, missingId) as AppCompatTextView? ?: return@lookup
                missingId = 2131363730
                val title = ViewBindings.findChildViewById(root, missingId) as AppCompatTextView? ?: return@lookup
                return@bind NearByStoresModuleBinding(layout, closeButton, recyclerView, subtitle, title)
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }

        // Set here so the layout manager is always a LinearLayoutManager. trackVisibleImpressions
        // casts to it.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)

        // The lambda reads onCloseButtonClicked at click time. Assigning the callback after
        // construction therefore takes effect, and an unset callback makes the click do nothing.
        binding.closeButton.setOnClickListener {
            onCloseButtonClicked?.invoke()
        }
    }

    /**
     * Declared after init, so its null initializer runs after the click listener is registered.
     * That order is harmless only because the listener reads the property lazily.
     */
    var onCloseButtonClicked: (() -> Unit)? = null

    fun trackVisibleImpressions() {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // NO_POSITION appears, for example, when the list is empty or not yet laid out. Tracking
        // is skipped unless both ends are known.
        if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
            impressionHelper.trackImpression(
                adapter.items,
                layoutManager,
                impressionSource,
            ) {
                impressionListener?.invoke(it)
            }
        }
    }

    fun getData(): List<Item>? {
        return null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
