/*
 * Fills a favourite item card from an Item: cover and logo images, store label, items left, pickup
 * time, price, original value, tags, distance, rating, the favourite heart and an accessibility
 * description. bind does all of this in one pass and sets most views' visibility in both
 * directions, so calling it again on a reused card leaves no state from the previous item. Clicks
 * go to ClickAction with code 13 for the heart and to ClickDispatchListener with code 12 for the
 * whole card, and both hold this binder.
 */
package app.favorites

import com.app.tgtg.model.remote.item.PickupInterval
import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import app.databinding.FavoriteCardBaseBinding
import app.format.PriceFormatter
import app.main.nav.AppUtilsKt
import app.main.nav.DateFormatter
import colors.ColorResolver
import app.actions.ClickAction
import app.ui.views.ViewUtils
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.item.response.ItemState
import com.app.tgtg.model.remote.payment.Price
import java.text.DecimalFormat

class ItemCardBinder(
    val item: Item,
    val binding: FavoriteCardBaseBinding,
    val changedCallback: ItemChangedCallback,
) {
    @SuppressLint("SetTextI18n")
    fun bind() {
        val logoUrl = item.information.coverPicture.currentUrl
        val iconCover = binding.ivStoreCoverImage
        // The view is cleared first so that a reused card does not keep the previous item's
        // picture while the new one loads.
        AppUtilsKt.clearImage(iconCover)
        AppUtilsKt.loadCoverImage(logoUrl, iconCover)


        val storeLogoUrl = item.logoPicture.currentUrl
        val iconLogo = binding.ivStoreLogo
        AppUtilsKt.clearImage(iconLogo)
        AppUtilsKt.loadLogoImage(storeLogoUrl, iconLogo)

        // A null or blank store name hides the label instead of showing empty text.
        if (AppUtilsKt.isNullOrBlankText(item.store.storeNameAndBranch)) {
            binding.labelView.visibility = View.GONE
        } else {
            binding.labelView.text = item.store.storeNameAndBranch
            binding.labelView.visibility = View.VISIBLE
        }

        val soldOut = AppUtilsKt.getItemsLeftText(binding.root.context, item)
        binding.tvItemsLeft.text = soldOut
        binding.tvItemsLeft.visibility = View.VISIBLE

        // A missing interval is replaced by a default one, so the checks below never work on a
        // null object.
        val pickupInterval = item.pickupInterval ?: PickupInterval()
        binding.tvPickupTime.visibility = View.VISIBLE
        val itemState = item.itemState
        // Not available is shown when the item is inactive today or either end of the interval is
        // unknown. Otherwise today and tomorrow get their own templates, and any other day falls
        // back to formatPickupInterval.
        val dateTime: CharSequence = if (itemState == ItemState.INACTIVE_TODAY || pickupInterval.intervalStart == null || pickupInterval.intervalEnd == null) {
            binding.root.context.getString(R.string.pickup_na)
        } else {
            when {
                // This branch is reached only after a null start has been ruled out, so the
                // non-null assertions here hold.
                DateFormatter.isToday(pickupInterval.intervalStart!!) -> String.format(
                    binding.root.context.getString(R.string.payment_pickup_today),
                    DateFormatter.formatPickupTime(binding.root.context, pickupInterval)
                )
                DateFormatter.isTomorrow(pickupInterval.intervalStart!!) -> String.format(
                    binding.root.context.getString(R.string.payment_pickup_tomorrow),
                    DateFormatter.formatPickupTime(binding.root.context, pickupInterval)
                )
                else -> {
                    DateFormatter.formatPickupInterval(binding.root.context, pickupInterval, itemState, true)
                }
            }
        }

        binding.tvPickupTime.text = dateTime

        // The start is checked even when the text above reads not available, and a pickup that is
        // starting soon turns the text red.
        val colorRes = if (DateFormatter.isStartingSoon(pickupInterval.intervalStart)) {
            R.color.red
        } else {
            R.color.group_02
        }
        binding.tvPickupTime.setTextColor(ColorResolver.getThemeColor(binding.tvPickupTime.context, colorRes))


        val priceInfo = PriceFormatter.formatPrice(item.information.displayPrice, 1)
        binding.tvPrice.text = priceInfo

        // Unavailable items get a grey price, and the same isAvailable check fades the cover and
        // the logo below.
        val colorOutOfStockRes = if (AppUtilsKt.isAvailable(item)) {
            R.color.group_02
        } else {
            R.color.gray_03
        }
        binding.tvPrice.setTextColor(ColorResolver.getThemeColor(binding.root.context, colorOutOfStockRes))

        val isFavorite = item.favorite
        binding.favIcon.setFavorite(isFavorite, false, false)

        // A null tag list is passed on as empty, and the tag view is hidden when there are no
        // tags.
        val tags = item.itemTags ?: emptyList()
        binding.cvTags.setTags(tags)

        binding.cvTags.visibility = if (item.itemTags.isNullOrEmpty().not()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The struck-through original value is hidden when it is absent or worth zero minor units.
        if (item.information.displayValue == null || (item.information.displayValue as Price).minorUnits == 0) {
            binding.tvOriginalPrice.visibility = View.GONE
        } else {
            binding.tvOriginalPrice.text = PriceFormatter.formatPrice(item.information.displayValue, 1)
            // The strike-through flag is or-ed in, so the view's other paint flags are kept.
            binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvOriginalPrice.visibility = View.VISIBLE
        }

        // Unavailable items are shown faded
        iconCover.alpha = if (AppUtilsKt.isAvailable(item)) 1.0f else 0.4f
        binding.logoContainer.alpha = if (AppUtilsKt.isAvailable(item)) 1.0f else 0.4f

        binding.distance.text = PriceFormatter.formatDistance(item.distance)
        // A distance of exactly 0.0 hides the distance text.
        if (item.distance == 0.0) {
            ViewUtils.setVisible(binding.distance, false)
        } else {
            ViewUtils.setVisible(binding.distance, true)
        }

        val averageOverallRating = item.information.averageOverallRating
        // With a rating, the separator and spacer are first shown and then hidden again if the
        // distance is 0.0, so no separator stands next to a hidden distance. With "#.0", 4.26
        // shows as "4.3" and 0.8 as ".8".
        if (averageOverallRating != null) {
            ViewUtils.setVisible(binding.itemRating, true)
            ViewUtils.setVisible(binding.ratingIcon, true)
            ViewUtils.setVisible(binding.distanceSeparator, true)
            ViewUtils.setVisible(binding.space, true)
            binding.itemRating.text = DecimalFormat("#.0").format(averageOverallRating.rating)
            if (item.distance == 0.0) {
                ViewUtils.setVisible(binding.distanceSeparator, false)
                ViewUtils.setVisible(binding.space, false)
            } else {
                ViewUtils.setVisible(binding.distanceSeparator, true)
                ViewUtils.setVisible(binding.space, true)
            }
        } else {
            ViewUtils.setVisible(binding.itemRating, false)
            ViewUtils.setVisible(binding.ratingIcon, false)
            ViewUtils.setVisible(binding.distanceSeparator, false)
            ViewUtils.setVisible(binding.space, false)
        }

        ViewUtils.setOnSafeClickListener(binding.favIcon, ClickAction(this, 13))

        binding.root.contentDescription =
            StringBuilder().apply {
                // Each part ends with "... " except the tags description, which runs straight into
                // the pickup interval. This text uses the raw pickup interval, not the default
                // that replaces a missing one above.
                append(item.store.storeNameAndBranch).append("... ")
                append(AppUtilsKt.getItemsLeftText(binding.root.context, item)).append("... ")
                append(AppUtilsKt.getTagsDescription(item.itemTags))
                append(DateFormatter.formatPickupInterval(binding.root.context, item.pickupInterval, item.itemState, false)).append("... ")
                append(PriceFormatter.formatDistance(item.distance)).append("... ")
                append(String.format(binding.root.context.getString(R.string.items_recyclerview_serving_count_cd), PriceFormatter.formatPrice(item.information.displayPrice, 1))).append("... ")
                append(String.format(binding.root.context.getString(R.string.items_recyclerview_value_cd), PriceFormatter.formatPrice(item.information.displayValue, 1))).append("... ")
            }.toString()

        binding.root.setOnClickListener(com.adyen.checkout.ui.core.ClickDispatchListener(this, 12))

        val detailPriceDrop = item.information.dynamicPriceInfo

        // The dynamic pricing badge is shown whenever dynamicPriceInfo is present.
        if (detailPriceDrop != null) {
            binding.dynamicPricingImageView.visibility = View.VISIBLE
        } else {
            binding.dynamicPricingImageView.visibility = View.GONE
        }
    }

}
