/*
 * Switches a flash-sale favourite card between its inactive and active look, writes its countdown
 * text and flips the item's favourite mark. setInactive sets colours, the timer, the out-of-time
 * label and the overlay, and uses setFlashIconsVisible for the disabled flash icons. updateBinding
 * only writes the timer text, so it is seen only while setInactive(false) keeps the timer visible.
 * updateFavoriteState changes the item itself and then notifies the ItemChangedCallback given at
 * construction.
 */
package app.favorites

import android.view.View
import app.databinding.FavoriteBaseBinding
import colors.ColorResolver
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem

class FlashSaleStateBinder(
    val binding: FavoriteBaseBinding,
    val changedCallback: ItemChangedCallback,
) {
    /**
     * Both branches set every view they touch, so repeated calls with either value always leave a
     * consistent card; the space view is hidden in both.
     */
    fun setInactive(isInactive: Boolean) {
        val icon = binding.headerBackground
        if (isInactive) {
            binding.space.visibility = View.GONE
            val defaultColor = ColorResolver.getThemeColor(binding.root.context, R.color.gray_03)
            icon.setBackgroundColor(defaultColor)
            val textColor = ColorResolver.getThemeColor(binding.root.context, R.color.gray_03)

            binding.tvTitle.setTextColor(textColor)
            binding.collectWithinTitle.visibility = View.GONE
            binding.collectTimer.visibility = View.GONE
            binding.outOfTime.visibility = View.VISIBLE
            binding.inactiveOverlay.visibility = View.VISIBLE
            // The disabled flash icons show only in the inactive state and are hidden again when
            // the card turns active.
            setFlashIconsVisible(true)
        } else {
            binding.space.visibility = View.GONE

            val defaultColor = ColorResolver.getThemeColor(binding.root.context, R.color.group_02)
            icon.setBackgroundColor(defaultColor)
            val textColor = ColorResolver.getThemeColor(binding.root.context, R.color.group_02)
            binding.tvTitle.setTextColor(textColor)

            binding.collectWithinTitle.visibility = View.VISIBLE
            binding.collectTimer.visibility = View.VISIBLE
            binding.outOfTime.visibility = View.GONE
            binding.inactiveOverlay.visibility = View.GONE
            setFlashIconsVisible(false)
        }
    }


    /** Shows the time left to collect, e.g. "01:23:45", while the countdown runs. */
    fun updateBinding(timeLeft: String) {
        binding.collectTimer.text = timeLeft
    }

    /**
     * A tap on the heart flips the item's favourite mark, redraws it and tells the list.
     */
    fun updateFavoriteState(item: BasicItem) {
        // The item is changed before the icon is redrawn, so the icon and the callback both see
        // the new value, and a second tap flips it back.
        item.changeFavorite(!item.favorite)
        binding.favIcon.setFavorite(item.favorite, true, false)
        changedCallback.onItemChanged(item)
    }

    /**
     * Both disabled icons always share one visibility: VISIBLE for true and GONE for false.
     */
    fun setFlashIconsVisible(isVisible: Boolean) {
        binding.flashIcons.ivFlashDisabled.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.flashIcons.ivSeltaRiaRimDisabled.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
