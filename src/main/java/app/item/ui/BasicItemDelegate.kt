/*
 * Binds a BasicItem to the vertical item card held by an ItemViewHolder. bindView hands the
 * non-null item to a fixed sequence of private bind steps, and each step owns a group of views:
 * tags, images, store and pickup text, price and availability, rating, favorite click,
 * accessibility text and the charity override. Holders are recycled, so each step sets visibility
 * in both branches instead of relying on layout defaults. The last step only hides views, so it
 * has to run after the steps that show them. Favorite taps are passed out through the
 * changeFavorite callback, and the delegate changes no favorite state itself.
 */
package app.item.ui

import app.format.PriceFormatter

import app.main.nav.DateFormatter
import app.main.nav.cancelImageLoad
import app.main.nav.getItemName
import app.main.nav.isAvailable
import app.main.nav.isNullOrEmpty
import app.main.nav.joinShortTexts
import app.main.nav.loadImageWithPlaceholder
import app.main.nav.loadRestImage

import adapter.ItemDelegate

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemState
import com.app.tgtg.model.remote.item.response.ItemType

import app.util.CollectionUtils

import java.text.DecimalFormat

/**
 * item may be null; then bindView does only the base binding, and the holder keeps whatever the
 * previous bind left in its views.
 */
class BasicItemDelegate(
    val item: BasicItem?,
    val changeFavorite: (BasicItem?) -> Unit
) : ItemDelegate() {

    override val type: Int get() = R.id.basic_item

    override val layoutRes: Int get() = R.layout.item_view

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The cast throws ClassCastException if the adapter passes a holder that getViewHolder did
        // not create.
        val viewHolder = holder as ItemViewHolder
        super.bindView(viewHolder, payloads)

        item?.let { basicItem ->
            bindTags(viewHolder, basicItem)
            bindImages(viewHolder, basicItem)
            bindStoreInfo(viewHolder, basicItem)
            bindPriceInfo(viewHolder, basicItem)
            bindRating(viewHolder, basicItem)
            bindFavorite(viewHolder, basicItem)
            bindAccessibility(viewHolder, basicItem)
            // Must stay last. For a CHARITY item it hides the price, favorite and rating views
            // that bindPriceInfo and bindRating have just made visible. For other items, those
            // earlier steps are what make these views visible again on a recycled holder.
            bindCharityItem(viewHolder, basicItem)
        }
    }

    private fun bindTags(holder: ItemViewHolder, basicItem: BasicItem) {
        // A null tag list is treated as empty, which both clears the container and hides it.
        val tags = basicItem.itemTags ?: emptyList()
        holder.tagContainer.setTags(tags)
        holder.tagContainer.visibility = if (tags.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun bindImages(holder: ItemViewHolder, basicItem: BasicItem) {
        // cancelImageLoad is called on each image view before its new load starts; only the logo
        // load is given a placeholder drawable.
        val coverUrl = basicItem.information.coverPicture.currentUrl
        holder.coverImage.cancelImageLoad()
        loadRestImage(coverUrl, holder.coverImage)

        val logoUrl = basicItem.logoPicture.currentUrl
        holder.logoImage.cancelImageLoad()
        loadImageWithPlaceholder(logoUrl, holder.logoImage, R.drawable.ic_logo_placeholder)
    }

    private fun bindStoreInfo(holder: ItemViewHolder, basicItem: BasicItem) {
        // Store name
        val storeName = basicItem.store.storeNameAndBranch
        if (storeName.isNullOrEmpty()) {
            holder.storeNameText.visibility = View.GONE
        } else {
            holder.storeNameText.text = basicItem.store.storeNameAndBranch
            holder.storeNameText.visibility = View.VISIBLE
        }

        // Item name
        val itemName = getItemName(holder.rootView.context, basicItem)
        // The item name from getItemName goes into the view held as pickupTimeText; the pickup
        // interval has its own view below.
        holder.pickupTimeText.text = itemName
        holder.pickupTimeText.visibility = View.VISIBLE

        // Pickup interval
        val pickupInterval = basicItem.pickupInterval
        val itemState = basicItem.itemState
        val pickupIntervalView = holder.pickupIntervalText

        pickupIntervalView.visibility = View.VISIBLE

        // The closed-today text is used when the state is INACTIVE_TODAY or either end of the
        // interval is missing. The else branch therefore only runs with both ends non-null, which
        // the !! below relies on.
        if (itemState == ItemState.INACTIVE_TODAY || 
            pickupInterval?.intervalStart == null || 
            pickupInterval?.intervalEnd == null) {
            pickupIntervalView.text = holder.rootView.context.getString(R.string.item_closed_today)
        } else {
            val intervalStart = pickupInterval!!.intervalStart!!
            // A start that falls today or tomorrow gets the matching prefix string around
            // formatPickupDate. Any other start uses formatPickupInterval with its last argument
            // true, unlike the false passed for the accessibility text.
            val formattedInterval = when {
                DateFormatter.isToday(intervalStart) -> {
                    String.format(
                        holder.rootView.context.getString(R.string.today_time_interval),
                        DateFormatter.formatPickupDate(holder.rootView.context, pickupInterval)
                    )
                }
                DateFormatter.isTomorrow(intervalStart) -> {
                    String.format(
                        holder.rootView.context.getString(R.string.tomorrow_time_interval),
                        DateFormatter.formatPickupDate(holder.rootView.context, pickupInterval)
                    )
                }
                else -> {
                    DateFormatter.formatPickupInterval(
                        holder.rootView.context,
                        pickupInterval,
                        itemState,
                        true
                    )
                }
            }
            pickupIntervalView.text = formattedInterval
        }

        // Runs even after the closed-today text was set, so isStartValid can receive a null start;
        // a valid start gets content_secondary and anything else gets surface_secondary.
        val intervalColor = if (DateFormatter.isStartValid(pickupInterval?.intervalStart)) {
            R.color.content_secondary
        } else {
            R.color.surface_secondary
        }
        pickupIntervalView.setTextColor(ContextCompat.getColor(pickupIntervalView.context, intervalColor))
    }

    private fun bindPriceInfo(holder: ItemViewHolder, basicItem: BasicItem) {
        // Current price (discounted)
        val currentDisplayPrice = basicItem.information.displayPrice
        val formattedCurrentPrice = PriceFormatter.formatPrice(currentDisplayPrice, 1)
        holder.priceText.text = formattedCurrentPrice
        holder.priceText.visibility = View.VISIBLE

        // Set price color
        val priceColor = if (isAvailable(basicItem)) {
            R.color.surface_secondary
        } else {
            R.color.surface_quaternary
        }
        // Available items get surface_secondary and unavailable ones surface_quaternary; the same
        // isAvailable check drives the alpha below.
        holder.priceText.setTextColor(ContextCompat.getColor(holder.rootView.context, priceColor))

        // Favorite state
        val isFavorite = basicItem.favorite
        // Only the favorite display state is set here; the click handler is attached separately in
        // bindFavorite.
        holder.favoriteIcon.setFavorite(isFavorite, false, false)
        holder.favoriteIcon.visibility = View.VISIBLE

        // Original price (before discount)
        val originalDisplayPrice = basicItem.information.displayValue
        val originalPriceText = holder.originalPriceText
        // The struck-through original price appears only when displayValue exists and is non-zero
        // in minor units, so a value of 0 hides the view instead of showing a crossed-out zero.
        if (originalDisplayPrice != null && originalDisplayPrice.minorUnits != 0) {
            originalPriceText.text = PriceFormatter.formatPrice(basicItem.information.displayValue, 1)
            originalPriceText.visibility = View.VISIBLE
            originalPriceText.paintFlags = originalPriceText.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            originalPriceText.visibility = View.GONE
        }

        // Alpha adjustments for availability
        val alpha = if (isAvailable(basicItem)) 1.0f else 0.4f
        // Unavailable items are drawn at 40% opacity on both the cover and the content block.
        holder.coverImage.alpha = alpha
        holder.contentLayout.alpha = alpha

        // Distance
        val distance = basicItem.distance
        holder.distanceText.text = PriceFormatter.formatDistance(distance)
        // Distance is hidden only when it is exactly 0.0; any other value, however small, is
        // shown.
        CollectionUtils.setVisible(holder.distanceText, distance != 0.0)

        // Dynamic price icon
        holder.dynamicPriceIcon.visibility = if (basicItem.information.dynamicPriceInfo != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun bindRating(holder: ItemViewHolder, basicItem: BasicItem) {
        val averageRating = basicItem.information.averageOverallRating
        
        if (averageRating != null) {
            CollectionUtils.setVisible(holder.ratingText, true)
            CollectionUtils.setVisible(holder.ratingIcon, true)
            CollectionUtils.setVisible(holder.ratingDividerStart, true)
            CollectionUtils.setVisible(holder.ratingDividerEnd, true)
            
            // The pattern "#.0" always prints one decimal and forces no integer digit: 3.86
            // becomes "3.9" and 0.5 becomes ".5".
            val formatter = DecimalFormat("#.0")
            val ratingValue = basicItem.information.averageOverallRating?.rating
            holder.ratingText.text = formatter.format(ratingValue)
            
            // Hide dividers if distance is 0
            val distance = basicItem.distance
            // The dividers shown just above are set again here. They stay visible only when
            // distance is non-zero, which is the same condition that shows distanceText.
            if (distance == 0.0) {
                CollectionUtils.setVisible(holder.ratingDividerStart, false)
                CollectionUtils.setVisible(holder.ratingDividerEnd, false)
            } else {
                CollectionUtils.setVisible(holder.ratingDividerStart, true)
                CollectionUtils.setVisible(holder.ratingDividerEnd, true)
            }
        } else {
            CollectionUtils.setVisible(holder.ratingText, false)
            CollectionUtils.setVisible(holder.ratingIcon, false)
            CollectionUtils.setVisible(holder.ratingDividerStart, false)
            CollectionUtils.setVisible(holder.ratingDividerEnd, false)
        }
    }

    private fun bindFavorite(holder: ItemViewHolder, basicItem: BasicItem) {
        // Each bind installs a listener that captures the item bound in that pass and forwards it
        // unchanged to changeFavorite.
        CollectionUtils.setOnClick(holder.favoriteIcon) {
            changeFavorite(basicItem)
        }
    }

    private fun bindAccessibility(holder: ItemViewHolder, basicItem: BasicItem) {
        val tagsText = joinShortTexts(basicItem.itemTags)
        val context = holder.rootView.context
        
        // Builds one spoken description from the store, item name, tags, pickup interval, distance
        // and both prices, with most parts separated by "... ".
        val contentDescription = StringBuilder()
            .append(basicItem.store.storeNameAndBranch).append("... ")
            .append(getItemName(context, basicItem)).append("... ")
            .append(tagsText)
            .append(DateFormatter.formatPickupInterval(context, basicItem.pickupInterval, basicItem.itemState, false))
            .append("... ")
            .append(PriceFormatter.formatDistance(basicItem.distance)).append("... ")
            .append(String.format(
                context.getString(R.string.item_current_price),
                PriceFormatter.formatPrice(basicItem.information.displayPrice, 1)
            )).append("... ")
            .append(String.format(
                context.getString(R.string.item_original_price),
                PriceFormatter.formatPrice(basicItem.information.displayValue, 1)
            )).append("... ")
            
        holder.rootView.contentDescription = contentDescription.toString()
    }

    private fun bindCharityItem(holder: ItemViewHolder, basicItem: BasicItem) {
        // Non-charity items keep the visibility that the earlier steps set.
        if (basicItem.itemType == ItemType.CHARITY) {
            holder.priceText.visibility = View.GONE
            holder.originalPriceText.visibility = View.GONE
            holder.favoriteIcon.visibility = View.GONE
            holder.ratingIcon.visibility = View.GONE
            holder.ratingText.visibility = View.GONE
            holder.ratingDividerStart.visibility = View.GONE
            holder.ratingDividerEnd.visibility = View.GONE
        }
    }
}
