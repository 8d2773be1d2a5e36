/*
 * Shows an item's headline info: its name, its price with a struck-through old price, its rating
 * or a no-rating text, its pickup day and time, and a spoken description. The layout is inflated
 * and its views are bound once in init, so every setter can use the binding. bindItem is the only
 * public entry point. It stores the item, then runs the name, price, rating and pickup-time
 * setters in that order. Last it builds the accessibility content description from the same item.
 */
package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemState
import androidx.viewbinding.ViewBindings
import colors.ColorResolver
import app.databinding.ItemInfoModuleBinding
import app.main.nav.DateFormatter
import app.main.nav.dpToPx
import app.main.nav.getItemName
import app.main.nav.isAvailable
import app.main.nav.joinShortTexts
import java.text.DecimalFormat
import moduleview.ModuleView as BannerType
import moduleviews.ItemInfoClickListener
import app.format.PriceFormatter

class ItemInfoModuleView
constructor(
    context: Context,
    attrs: AttributeSet?,
) : BannerType(context, attrs) {
    // Holds the views found in init. Each setter reads it through with(binding).
    var binding: ItemInfoModuleBinding

    // Exposes the binding's Lottie view directly, copied from the binding at the end of init.
    val ivDynamicPricingAnimated: LottieAnimationView

    init {
        val root = LayoutInflater.from(this.context).inflate(R.layout.item_info_module, this, false)
        addView(root)
        // Look up every bound view in order; the first one missing from the layout is reported
        binding = run bind@{
            // missingId always holds the ID being looked up, so the throw below can name whichever
            // view was absent. Each `?: return@lookup` leaves only the inner run and falls through
            // to that throw. A complete lookup instead returns from the outer run with the
            // binding.
            var missingId = 2131362185
            run lookup@{
                val collectText = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                // The cast runs only after the first lookup succeeds, so a missing first view is
                // reported before any cast of the root.
                val layout = root as RelativeLayout
                missingId = 2131362798
                ViewBindings.findChildViewById(root, missingId) as ConstraintLayout? ?: return@lookup
                missingId = 2131362800
                val name = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                missingId = 2131362806
                val rating = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                missingId = 2131362807
                val ratingCount = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                missingId = 2131362849
                val dynamicPricingAnimation =
                    ViewBindings.findChildViewById(root, missingId) as LottieAnimationView? ?: return@lookup
                missingId = 2131362981
                val llRating = ViewBindings.findChildViewById(root, missingId) as LinearLayout? ?: return@lookup
                missingId = 2131363021
                // Looked up so the layout must contain it, but the binding does not keep it.
                ViewBindings.findChildViewById(root, missingId) as ImageView? ?: return@lookup
                missingId = 2131363284
                val pickupDay = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                missingId = 2131363285
                val pickupTime = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                missingId = 2131363299
                val contentLayout = ViewBindings.findChildViewById(root, missingId) as LinearLayout? ?: return@lookup
                missingId = 2131363342
                ViewBindings.findChildViewById(root, missingId) as ImageView? ?: return@lookup
                missingId = 2131363725
                val timeInfoLayout = ViewBindings.findChildViewById(root, missingId) as LinearLayout? ?: return@lookup
                missingId = 2131363891
                val tvNoRating = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                missingId = 2131363894
                val tvOldPrice = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                missingId = 2131363912
                val price = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                return@bind ItemInfoModuleBinding(
                    layout,
                    collectText,
                    name,
                    rating,
                    ratingCount,
                    dynamicPricingAnimation,
                    llRating,
                    pickupDay,
                    pickupTime,
                    contentLayout,
                    timeInfoLayout,
                    tvNoRating,
                    tvOldPrice,
                    price,
                )
            }
            // Reached only when a lookup above returned null. getResourceName gives the full
            // resource name of that ID.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }
        ivDynamicPricingAnimated = binding.ivDynamicPricingAnimated
    }

    // The time row is shown only for available items. Its content depends on the pickup interval.
    private fun setCollectionTime(item: BasicItem) = with(binding) {
        timeInfoLayout.visibility =
            if (isAvailable(item)) View.VISIBLE else View.GONE
        val timeLayout = timeInfoLayout.layoutParams as ViewGroup.MarginLayoutParams
        val pickupInterval = item.pickupInterval
        // A known pickup needs the item not to be INACTIVE_TODAY and both interval ends to be set.
        // The `!!` below relies on this check of intervalStart.
        if (item.itemState != ItemState.INACTIVE_TODAY && pickupInterval?.intervalStart != null && pickupInterval.intervalEnd != null) {
            collectText.visibility = View.VISIBLE
            pickupDay.visibility = View.VISIBLE
            pickupTime.text = DateFormatter.formatPickupInterval(context, pickupInterval)
            // Today and tomorrow get fixed labels. Any other day is formatted from the interval
            // start.
            pickupDay.text = when {
                DateFormatter.isToday(pickupInterval.intervalStart!!) -> context.getString(R.string.today)
                DateFormatter.isTomorrow(pickupInterval.intervalStart!!) -> context.getString(R.string.tomorrow)
                else -> DateFormatter.formatPickupDay(context, pickupInterval.intervalStart!!)
            }
            // A known time gets a 6dp top margin. The unknown case below uses 8dp to make up for
            // the hidden collect text and day.
            timeLayout.setMargins(dpToPx(16), dpToPx(6), dpToPx(16), dpToPx(0))
        } else {
            pickupTime.text = context.getString(R.string._unknown)
            collectText.visibility = View.GONE
            pickupDay.visibility = View.GONE
            timeLayout.setMargins(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(0))
        }
        // The params are written back so the changed margins reach the layout.
        timeInfoLayout.layoutParams = timeLayout
    }

    /** The item last bound, kept for the module's callers. */
    var boundItem: BasicItem? = null
        private set

    private fun setItem(item: BasicItem) {
        boundItem = item
    }

    private fun setName(item: BasicItem) = with(binding) {
        name.text = getItemName(context, item)
    }

    private fun setPrice(item: BasicItem) = with(binding) {
        // The current price is always shown. It is greyed out when isAvailable is false.
        price.text = PriceFormatter.format(item.information.displayPrice, 1)
        price.setTextColor(ColorResolver.getColor(context, if (isAvailable(item)) R.color.colorTextDeclution else R.color.colorTextDisabled))
        // A missing old price, or one of zero minor units, hides the old-price text.
        if (item.information.displayValue == null || item.information.displayValue!!.minorUnits == 0) {
            tvOldPrice.visibility = View.GONE
        } else {
            tvOldPrice.visibility = View.VISIBLE
            tvOldPrice.text = PriceFormatter.format(item.information.displayValue, 1)
            // OR-ing in the flag keeps the view's other paint flags. It only adds the
            // strike-through.
            tvOldPrice.paintFlags = (tvOldPrice.paintFlags
                    or Paint.STRIKE_THRU_TEXT_FLAG)
        }
    }

    private fun setRating(item: BasicItem) = with(binding) {
        if (item.information.averageOverallRating != null) {
            llRating.visibility = View.VISIBLE
            tvNoRating.visibility = View.GONE
            rating.text =
                DecimalFormat("#.0").format(item.information.averageOverallRating?.rating)
            ratingCount.text =
                "(" + item.information.averageOverallRating?.ratingCount.toString() + ")"
        } else {
            llRating.visibility = View.GONE
            tvNoRating.visibility = View.VISIBLE
        }
    }

    // The callback parameter is accepted but not stored or called here.
    fun bindItem(
        item: BasicItem,
        itemInfoClickedCallback: ItemInfoClickListener,
    ) {
        setItem(item)
        setName(item)
        setPrice(item)
        setRating(item)
        setCollectionTime(item)
        // Builds the spoken text in this order: store and branch, item name, short tag texts,
        // pickup summary, then the normal and discounted price lines. The parts are joined by "...
        // ", except that the tag text runs straight into the pickup summary.
        contentDescription = (item.store.storeNameAndBranch + "... " +
                getItemName(context, item) + "... " +
                item.itemTags.joinShortTexts() +
                DateFormatter.formatPickupSummary(
                    context = context,
                    pickupInterval = item.pickupInterval,
                    itemState = item.itemState,
                    preOrderPickupEndTime = false,
                ) + "... " +
                String.format(context.getString(R.string.item_details_normal_price), PriceFormatter.format(item.information.displayPrice, 1)) + "... " +
                String.format(context.getString(R.string.item_details_discounted_price), PriceFormatter.format(item.information.displayValue, 1)) + "... "
                )
    }
}
