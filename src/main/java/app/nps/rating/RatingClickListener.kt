/*
 * Handles a tap on one rating chip. It ignores taps while the holder is locked or when the value
 * is already chosen. Otherwise it locks the holder, swaps the chip styling, stores the rating, and
 * posts RatingSelectRunnable on the main thread 50 ms later.
 */
package app.nps.rating

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import app.backnav.RatingSelectRunnable

class RatingClickListener(
    private val ratingViewHolder: NpsRatingViewHolder,
    private val item: NpsItem,
    private val rating: Int,
    private val textView: TextView,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!ratingViewHolder.ratingEnabled) {
            return
        }
        // If chip already selected, just return
        if (item.rating == rating) {
            return
        }
        ratingViewHolder.ratingEnabled = false
        // If some chip already selected, deselect it
        if (item.rating != null) {
            // The chip index equals the rating, so a previous rating of 7 deselects chipViews[7].
            NpsRatingViewHolder.applyChipStyle(ratingViewHolder.chipViews[item.rating!!], false)
        }
        NpsRatingViewHolder.applyChipStyle(textView, true)
        item.rating = rating
        Handler(Looper.getMainLooper()).postDelayed(
            RatingSelectRunnable(
                ratingViewHolder,
                item,
                position
            ), 50
        )
    }
}
