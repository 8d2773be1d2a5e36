package com.app.tgtg.customview.npsratingview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.main.nav.AnimationListener
import app.nps.rating.ItemListener

/**
 * A row of the ratings 0 to 10. Tapping one fades the row out; when the fade ends the parent gets
 * the rating and the row is hidden.
 */
class NpsRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun interface RatingCallback {
        fun onRatingSelected(rating: Int)
    }

    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    val binding: ViewBinding = ViewBinding { row }

    var parentRatingCallback: RatingCallback = RatingCallback { }

    // True while the fade runs, so a second tap is ignored.
    var isAnimating = false

    init {
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        for (rating in 0..10) addChip(rating, false)
    }

    private fun addChip(rating: Int, selected: Boolean) {
        val chip = TextView(context)
        chip.text = rating.toString()
        chip.gravity = Gravity.CENTER
        chip.isSelected = selected
        chip.setOnClickListener { select(rating) }
        row.addView(chip, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /**
     * Shows [ratings] as the row's chips with the one at [selectedIndex] marked; a tapped chip's
     * position in [ratings] goes to [listener] once the fade ends.
     */
    fun setup(ratings: List<Int>, selectedIndex: Int, listener: ItemListener) {
        row.removeAllViews()
        row.alpha = 1f
        binding.root.visibility = VISIBLE
        isAnimating = false
        ratings.forEachIndexed { index, rating -> addChip(rating, index == selectedIndex) }
        parentRatingCallback = RatingCallback { rating -> listener.onPositionSelected(ratings.indexOf(rating)) }
    }

    fun select(rating: Int) {
        if (isAnimating) return
        isAnimating = true
        row.animate().alpha(0f).setDuration(300L)
            .setListener(AnimationListener {
                // Marked finished before the parent gets the rating; the row is hidden last.
                isAnimating = false
                parentRatingCallback.onRatingSelected(rating)
                binding.root.visibility = GONE
            })
    }
}
