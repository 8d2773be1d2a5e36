/*
 * Binds one SeltaRiaItem into a FavoriteBaseBinding row: it restyles the card, loads the cover and
 * logo images, fills the text fields and marks the row inactive when time or stock has run out. At
 * bind time it also stores how many milliseconds remain until the item's pickup interval ends.
 * ItemListAdapter reads that value when the view is attached, starts a countdown in updateJob, and
 * drives `presenter` from it. bind therefore has to run before attachment for the countdown to
 * start from the current item.
 */
package app.ui.cityguide

import app.databinding.FavoriteBaseBinding
import app.favorites.FlashSaleStateBinder
import app.favorites.ItemChangedCallback
import app.listing.ExtraItemViewHolder
import app.listing.ItemHolder
import app.main.nav.DateFormatter
import app.main.nav.isNullOrEmpty
import app.main.nav.loadImageDefault
import app.main.nav.loadRestImage
import app.ui.util2.AppUtils
import app.util.CollectionUtils
import formatting.formatDistance
import formatting.formatPrice

import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

import android.view.View
import android.view.ViewGroup

import kotlinx.coroutines.Job

class FlashSaleViewHolder(
    val adapter: ItemListAdapter,
    val binding: FavoriteBaseBinding,
    itemChangedCallback: ItemChangedCallback
) : ExtraItemViewHolder(binding, itemChangedCallback) {
    /**
     * Shared with ItemListAdapter, which calls updateBinding on every timer tick and
     * setInactive(true) when the countdown finishes.
     */
    val presenter = FlashSaleStateBinder(binding, itemChangedCallback)
    /**
     * Set and cancelled only by ItemListAdapter's attach and detach handlers; this class never
     * touches it.
     */
    var updateJob: Job? = null
    /**
     * Snapshot taken at bind: end of pickup interval minus now. For example, an end 30 s away
     * gives 30000. It is 0 when there is no end, and negative once the end has passed.
     */
    var timeLeftMillis: Long = 0

    /**
     * A null holder or null item leaves the views unchanged. Any non-null item that is not a
     * SeltaRiaItem makes the cast throw ClassCastException.
     */
    override fun bind(holder: ItemHolder?) {
        (holder?.item as SeltaRiaItem?)?.let { item ->
            timeLeftMillis = item?.pickupInterval?.intervalEnd?.let {
                DateFormatter.parseToMillis(it) - System.currentTimeMillis()
            } ?: 0L

            with(presenter) {
                // Layout and text styles are reapplied on every bind. The margin of 40 goes
                // straight into MarginLayoutParams, so it is in pixels.
                binding.space.visibility = View.GONE
                val clParam =
                    binding.clContainer.layoutParams as ViewGroup.MarginLayoutParams
                clParam.leftMargin = 40
                CollectionUtils.setRightMargin(binding.clContainer, 40)
                AppUtils.setTextAppearance(binding.titleView, R.style.TextViewFontStyleMeV2Secondary)
                AppUtils.setTextAppearance(binding.subtitleView, R.style.TextViewFontStyleMeV2Secondary)
                AppUtils.setTextAppearance(binding.detailView, R.style.TextViewFontStyleMeV2Secondary)
                AppUtils.setTextAppearance(binding.nameView, R.style.TextViewFontStyleMeV2)
                AppUtils.setTextAppearance(binding.priceView, R.style.TextViewFontStyleRandomMeV2)

                // A transparent image is set instead of skipping, so a recycled view does not keep
                // the previous item's picture.
                if (item.information.coverPicture.currentUrl.isNullOrEmpty()) {
                    binding.storeCoverImage.setImageResource(android.R.color.transparent)
                } else {

                    loadRestImage(item.information.coverPicture.currentUrl, binding.storeCoverImage)
                }
                if (item.store.logoPicture.currentUrl.isNullOrEmpty()) {
                    binding.storeImages.imageThree.setImageResource(android.R.color.transparent)
                } else {
                    loadImageDefault(item.store.logoPicture.currentUrl, binding.storeImages.imageThree)
                }
                binding.storeNameView.text = item.store.storeNameAndBranch
                binding.nameView.text = item.information.name
                binding.distanceView.text = formatDistance(item.distance)
                binding.priceView.text = formatPrice(item.information.displayPrice)
                binding.favIcon.setFavorite(item.favorite, false, false)
                // Click listeners are reassigned on every bind so they capture the item currently
                // shown, not an earlier one.
                CollectionUtils.setClick(binding.favIcon) { updateFavoriteState(item) }


                binding.clContainer.setOnClickListener {
                    changedCallback.onItemClicked(item, binding.clContainer, it)
                }

                // Inactive when under one second is left or nothing is available. For example, 800
                // ms left or a missing end time (0) both give inactive.
                setInactive((timeLeftMillis < 1000) || item.itemsAvailable < 1)
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
