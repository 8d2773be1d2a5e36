/*
 * Binds SeltaRiaItem objects to card views in a RecyclerView, with items as the single backing
 * list that callers may replace or edit directly before calling a notify method. Each bind works
 * out from the pickup end time whether the card is disabled and how long remains. It passes that
 * to SeltaRiaViewHolder.bindState, which owns the countdown job, and then fills in images, texts
 * and the favorite icon. Recycling a holder cancels its countdown, so a timer from an earlier item
 * cannot keep writing into a reused view.
 */
package app.seltaria

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import v1.Callback
import app.databinding.CardLayoutBinding
import app.databinding.ImageTripleBinding
import extensions.setOnClickAction as setClickAction
import app.main.nav.isNullOrEmpty
import app.main.nav.loadImage
import app.main.nav.loadRestImage
import app.main.nav.DateFormatter.parseToMillis as parseDateToMillis
import app.ui.util2.AppUtils as TextViewUtils
import app.ui.clicks.FavoriteClickAction
import app.format.PriceFormatter as UiUtils

import com.app.tgtg.customview.FavoriteIconView
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

open class SeltaRiaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the tapped item from the card click listener, which calls it only when the device
     * is online. While this stays null, card taps do nothing.
     */
    var clickListener: Callback? = null
    var favoriteListener: Callback? = null
    val items: ArrayList<SeltaRiaItem> = ArrayList()

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vholder = holder as SeltaRiaViewHolder
        // Reads by index, so position must lie within items, and the list must not change size
        // without a notify call.
        val item = items[position]
        val intervalEnd = item.pickupInterval?.intervalEnd
        val endMillis: Long? = if (intervalEnd != null) parseDateToMillis(intervalEnd) else null
        val currentTimeMillis = System.currentTimeMillis()
        // less than a second left, no end time or nothing left counts as disabled
        val isDisabled = endMillis == null || endMillis - currentTimeMillis < 1000L || item.itemsAvailable < 1
        // If the end time is 90 000 ms away and 3 items are available, isDisabled is false and 90
        // 000 is passed as the countdown. At 500 ms away, isDisabled is true and bindState ignores
        // the remaining time.
        val timeLeftMs: Long? = if (endMillis != null) endMillis - currentTimeMillis else null
        val adapter = vholder.adapter
        SeltaRiaViewHolder.bindState(vholder, adapter, item, isDisabled, timeLeftMs)
        val binding = vholder.binding
        binding.dividerView.setVisibility(View.GONE)
        // match parent
        (binding.cardContainer as CardView).layoutParams.width = -1
        TextViewUtils.setTextAppearance(binding.priceView, 2132083143)
        TextViewUtils.setTextAppearance(binding.subtitleView, 2132083143)
        TextViewUtils.setTextAppearance(binding.badgeView as TextView, 2132083143)
        val itemName: TextView = binding.titleView
        TextViewUtils.setTextAppearance(itemName, 2132083137)
        val counterView = binding.counterView as TextView
        TextViewUtils.setTextAppearance(counterView, 2132083414)
        // A missing cover or logo URL sets a transparent image, so a recycled view does not keep
        // the previous item's picture. The !! below relies on this empty check.
        val noCover = isNullOrEmpty(item.information.coverPicture.currentUrl)
        val storeCoverImage = binding.thumbView
        if (noCover) {
            (storeCoverImage as ImageView).setImageResource(android.R.color.transparent)
        } else {
            val currentUrl = item.information.coverPicture.currentUrl
            loadImage(currentUrl!!, storeCoverImage as ImageView)
        }
        val noLogo = isNullOrEmpty(item.store.logoPicture.currentUrl)
        val includedBinding = binding.includedBinding
        if (noLogo) {
            (includedBinding as ImageTripleBinding).imageThree.setImageResource(android.R.color.transparent)
        } else {
            val currentUrl = item.store.logoPicture.currentUrl
            loadRestImage(currentUrl, (includedBinding as ImageTripleBinding).imageThree)
        }
        (binding.labelView as TextView).text = item.store.storeNameAndBranch
        itemName.text = item.information.name
        (binding.iconView as TextView).text = UiUtils.formatDistance(item.distance)
        counterView.text = UiUtils.formatPrice(item.information.displayPrice, 1)
        val favoriteIcon = binding.favoriteIcon as FavoriteIconView
        // The icon is first set from item.favorite with false as the second argument. Later
        // changes come through FavoriteToggleLambda, which passes true there.
        favoriteIcon.setFavorite(item.favorite, false, false)
        favoriteIcon.setClickAction(FavoriteClickAction(6, adapter, item))
        // Each bind overwrites the item's listener, so only the most recently bound card reacts to
        // that item's favorite changes.
        item.onFavoriteChangedListener = FavoriteToggleLambda(binding, 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SeltaRiaViewHolder(this, binding)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val vholder = holder as SeltaRiaViewHolder
        val runningJob = vholder.countdownJob
        // The job is cancelled only while it is still active; a finished job is left in
        // countdownJob.
        if (runningJob != null && runningJob.isActive) {
            vholder.countdownJob?.cancel(null)
            vholder.countdownJob = null
        }
        super.onViewRecycled(vholder)
    }

    /** Shows [list] in place of the current items. */
    fun submitList(list: List<SeltaRiaItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
