/*
 * Binds a BasicItem to a horizontal card that shows a live countdown to the end of its pickup
 * interval. bindView computes the remaining time and lets updateCountdownState choose between a
 * running countdown and an expired look. It then fills in the text, images and favorite icon. The
 * countdown runs as a coroutine job stored on the holder, and its finish callback switches that
 * same holder to the expired state. unbindView is expected after each bind of a holder: it cancels
 * the job so no countdown keeps writing into a holder that is reused for another item.
 */
package app.item.ui

import app.format.PriceFormatter

import app.main.nav.DateFormatter
import app.main.nav.isNullOrEmpty
import app.main.nav.loadImageDefault
import app.main.nav.loadRestImage


import adapter.ItemDelegate

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem

import app.ui.util2.setTextAppearanceCompat

import app.util.CollectionUtils

class CountdownItemDelegate(
    val item: BasicItem?,
    val changeFavorite: (BasicItem) -> Unit
) : ItemDelegate() {

    /**
     * Kept in the companion so the countdown's finish callback can call it again on the same
     * holder, with toExpire true and no delegate instance.
     */
    companion object {
        fun updateCountdownState(holder: CountdownItemViewHolder, toExpire: Boolean, timeLeft: Long?) {
            // Expired state: the price block turns surface_quaternary, the remaining-time value
            // and label are hidden, and the unit text, countdown layout and its two icons are
            // shown. No job is started in this branch.
            if (toExpire) {
                holder.separatorView.visibility = View.GONE
                
                holder.priceLayout.setBackgroundColor(
                    ContextCompat.getColor(holder.rootView.context, R.color.surface_quaternary)
                )
                
                holder.priceText.setTextColor(
                    ContextCompat.getColor(holder.rootView.context, R.color.white)
                )

                holder.timeLeftValueText.visibility = View.GONE
                holder.timeLeftLabelText.visibility = View.GONE
                holder.timeLeftUnitText.visibility = View.VISIBLE
                holder.countdownLayout.visibility = View.VISIBLE
                holder.countdownIconStart.visibility = View.VISIBLE
                holder.countdownIconEnd.visibility = View.VISIBLE
            } else {
                // Running state: the opposite set of views is shown on a surface_secondary
                // background.
                holder.separatorView.visibility = View.GONE
                
                holder.priceLayout.setBackgroundColor(
                    ContextCompat.getColor(holder.rootView.context, R.color.surface_secondary)
                )
                
                holder.priceText.setTextColor(
                    ContextCompat.getColor(holder.rootView.context, R.color.white)
                )

                holder.timeLeftValueText.visibility = View.VISIBLE
                holder.timeLeftLabelText.visibility = View.VISIBLE
                holder.timeLeftUnitText.visibility = View.GONE
                holder.countdownLayout.visibility = View.GONE
                holder.countdownIconStart.visibility = View.GONE
                holder.countdownIconEnd.visibility = View.GONE

                // With a null timeLeft nothing is scheduled. Otherwise an active job from an
                // earlier bind is cancelled first, so two countdowns do not write to the same text
                // view. Each tick shows whole seconds through DateUtils.formatElapsedTime, so
                // 90500 ms left prints 01:30.
                timeLeft?.let { time ->
                    holder.countdownJob?.let { job ->
                        if (job.isActive) {
                            job.cancel(null)
                            holder.countdownJob = null
                        }
                    }

                    // Ticks update the remaining time; on finish the item is shown as expired
                    holder.countdownJob = PriceFormatter.startCountdown(
                        holder.scope,
                        time,
                        { millisLeft: Long ->
                            holder.timeLeftValueText.text = DateUtils.formatElapsedTime(millisLeft / 1000)
                        },
                        { updateCountdownState(holder, true, null) },
                    )
                }
            }
        }
    }

    override val type: Int get() = R.id.countdown_item

    override val layoutRes: Int get() = R.layout.item_view_horizontal

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return CountdownItemViewHolder(view)
    }

    override fun unbindView(holder: RecyclerView.ViewHolder) {
        // Cancelling here stops a job from this bind from ticking into views that the holder may
        // next show for another item.
        val viewHolder = holder as CountdownItemViewHolder
        viewHolder.countdownJob?.let { job ->
            if (job.isActive) {
                job.cancel(null)
                viewHolder.countdownJob = null
            }
        }
        // An empty listener replaces the one bindView installed on this item, so the item's later
        // favorite changes stop reaching this holder's icon.
        item?.setOnFavoriteChangedListener { }
    }

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val viewHolder = holder as CountdownItemViewHolder
        super.bindView(viewHolder, payloads)

        item?.let { basicItem ->
            // Calculate time left
            val endInterval = basicItem.pickupInterval?.intervalEnd
            // Remaining time is the end of the pickup interval in epoch millis minus now; the
            // interval start plays no part.
            val pickupLocalDate = endInterval?.let { DateFormatter.toEpochMillis(it) }
            val currentTime = System.currentTimeMillis()
            
            val timeLeftMs = pickupLocalDate?.let { it - currentTime }
            // The card counts as expired when there is no end, less than one second is left, or no
            // items remain. For example, an end 500 ms away, or itemsAvailable of 0 with an hour
            // left, both give the expired look. A null end also leaves timeLeftMs null.
            val toExpire = pickupLocalDate == null || pickupLocalDate - currentTime < 1000 || basicItem.itemsAvailable < 1
            
            updateCountdownState(viewHolder, toExpire, timeLeftMs)

            viewHolder.separatorView.visibility = View.GONE

            viewHolder.cardView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

            viewHolder.timeLeftValueText.setTextAppearanceCompat(R.style.Body2Medium)
            viewHolder.timeLeftLabelText.setTextAppearanceCompat(R.style.Body2Medium)
            viewHolder.timeLeftUnitText.setTextAppearanceCompat(R.style.Body2Medium)
            viewHolder.itemNameText.setTextAppearanceCompat(R.style.Body1Bold)
            viewHolder.priceText.setTextAppearanceCompat(R.style.Subtitle2SemiBold)

            val coverUrl = basicItem.information.coverPicture.currentUrl
            // A null or empty URL clears the view to transparent instead of leaving the image from
            // the item this recycled holder showed before.
            if (coverUrl.isNullOrEmpty()) {
                viewHolder.coverImage.setImageResource(android.R.color.transparent)
            } else {
                loadRestImage(basicItem.information.coverPicture.currentUrl, viewHolder.coverImage)
            }

            val logoUrl = basicItem.store.logoPicture.currentUrl
            if (logoUrl.isNullOrEmpty()) {
                viewHolder.logoImage.setImageResource(android.R.color.transparent)
            } else {
                loadImageDefault(basicItem.store.logoPicture.currentUrl, viewHolder.logoImage)
            }

            viewHolder.storeNameText.text = basicItem.store.storeNameAndBranch
            viewHolder.itemNameText.text = basicItem.information.name
            viewHolder.distanceText.text = PriceFormatter.formatDistance(basicItem.distance)
            viewHolder.priceText.text = PriceFormatter.formatPrice(basicItem.information.displayPrice, 1)

            viewHolder.favoriteIcon.setFavorite(basicItem.favorite, false, false)
            CollectionUtils.setOnClick(viewHolder.favoriteIcon) {
                changeFavorite(basicItem)
            }

            // Keeps the icon in step when the item's favorite flag changes elsewhere; the listener
            // lasts until unbindView replaces it.
            basicItem.setOnFavoriteChangedListener { isFavorite ->
                viewHolder.favoriteIcon.setFavorite(isFavorite, false, false)
            }
        }
    }
}
