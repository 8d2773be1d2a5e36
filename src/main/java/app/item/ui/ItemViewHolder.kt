/*
 * Caches the views of the vertical item card once per holder, so BasicItemDelegate can rebind them
 * on every pass without searching the view tree again.
 */
package app.item.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.app.tgtg.R
import com.app.tgtg.customview.FavoriteIconView
import com.app.tgtg.customview.TagContainerView

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val rootView: View = view

    // Text views
    val storeNameText: TextView = view.findViewById(R.id.storeNameText)
    /**
     * Lookups assign to non-null properties, so an id absent from the layout throws while the
     * holder is built instead of at bind time.
     */
    val pickupTimeText: TextView = view.findViewById(R.id.pickupTimeText)
    val priceText: TextView = view.findViewById(R.id.priceText)
    /**
     * Gets the strike-through paint flag, and is hidden when the item has no non-zero original
     * value.
     */
    val originalPriceText: TextView = view.findViewById(R.id.originalPriceText)
    val distanceText: TextView = view.findViewById(R.id.distanceText)
    val ratingText: TextView = view.findViewById(R.id.ratingText2)
    val pickupIntervalText: TextView = view.findViewById(R.id.pickupIntervalText)

    // Image views
    val coverImage: ImageView = view.findViewById(R.id.coverImage)
    val logoImage: ImageView = view.findViewById(R.id.logoImage)

    // Icons
    val favoriteIcon: FavoriteIconView = view.findViewById(R.id.favoriteIcon)
    /**
     * Shown only when the item carries dynamicPriceInfo.
     */
    val dynamicPriceIcon: AppCompatImageView = view.findViewById(R.id.dynamicPriceIcon)
    val ratingIcon: ImageView = view.findViewById(R.id.ratingIcon)

    // Dividers
    val ratingDividerStart: View = view.findViewById(R.id.ratingDividerStart)
    /**
     * Both rating dividers are hidden when distance is 0.0 or the item has no rating.
     */
    val ratingDividerEnd: View = view.findViewById(R.id.ratingDividerEnd)

    // Layout
    val contentLayout: LinearLayout = view.findViewById(R.id.contentLayout)

    // Tag container
    val tagContainer: TagContainerView = view.findViewById(R.id.tagContainer)
}
