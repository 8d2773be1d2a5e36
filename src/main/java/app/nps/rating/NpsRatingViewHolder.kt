/*
 * Drives one row through three steps: rating, feedback and thank-you. The show methods set
 * item.viewState and switch section visibility at once. The adapter calls them when it binds a
 * row, and TransitionEndListener calls them when a slide ends. animateToNextState slides the old
 * section out and the next one in. It records the destination on the item right away and reports
 * the item to callback. The adapter and the click listeners set ratingEnabled, chipViews and
 * callback from outside.
 */
package app.nps.rating

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.databinding.NpsRatingItemBinding as NpsRatingBinding

import app.main.nav.AnimationListener

import com.app.tgtg.R


class NpsRatingViewHolder(
    val baseBinding: NpsRatingBinding,
    val itemList: List<*>
) : RecyclerView.ViewHolder(baseBinding.root) {

    /**
     * Becomes false after a rating click and is set back to true by Back or a rebind in the rating
     * step, so a second chip tap cannot start another selection.
     */
    var ratingEnabled = true

    /**
     * Empty until the first bind fills it, indexed by rating value.
     */
    var chipViews = arrayOf<TextView>()

    /**
     * The adapter sets this on the first bind; until then every call through it is skipped by the
     * safe call.
     */
    var callback: ItemListener? = null

    /**
     * Each holder has its own handler, so clearing it below cancels only this row's pending
     * completion.
     */
    private val completionHandler = Handler(Looper.getMainLooper())

    fun showFeedbackState(item: NpsItem) {
        item.viewState = DonationViewModel.ViewStateFeedback
        baseBinding.ratingSection.root.isVisible = false
        baseBinding.feedbackRow.root.isVisible = true
        (baseBinding.feedbackRow.feedbackInput as EditText).setText(item.feedback ?: "")
        baseBinding.thankYouSection.root.isVisible = false
        baseBinding.backButton.isVisible = true
    }

    fun showRatingState(item: NpsItem) {
        item.viewState = DonationViewModel.ViewStateRating
        // A recycled holder may come from a row whose rating was taken, so its chips take taps again.
        ratingEnabled = true
        baseBinding.ratingSection.root.isVisible = true
        baseBinding.feedbackRow.root.isVisible = false
        baseBinding.thankYouSection.root.isVisible = false
        // INVISIBLE keeps the back button's space in the layout, so the row does not shift between
        // steps.
        baseBinding.backButton.visibility = View.INVISIBLE
    }

    fun showThankYouState(item: NpsItem, position: Int) {
        item.viewState = DonationViewModel.ViewStateThankYou
        baseBinding.ratingSection.root.isVisible = false
        baseBinding.feedbackRow.root.isVisible = false
        baseBinding.thankYouSection.root.isVisible = true
        baseBinding.backButton.visibility = View.INVISIBLE
        // Completion is reported 2000 ms later, so the thank-you section stays visible first. A
        // rebind replaces the callback still pending, so the row is reported once, at its position.
        completionHandler.removeCallbacksAndMessages(null)
        completionHandler.postDelayed({
            callback?.onDonationComplete(position)
        }, 2000)
    }

    fun hideKeyboard() {
        val imm =
            baseBinding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(baseBinding.root.windowToken, 0)
    }

    fun animateToNextState(
        oldView: View,
        nextView: View,
        item: NpsItem,
        isForward: Boolean,
        destination: DonationViewModel,
        position: Int
    ) {
        // The slide distance is the card's width. For a width of 1000 going forward, offset is
        // 1000: the old view moves to -1000 and the next view starts at +1000 and ends at 0. Going
        // back, offset is -1000, so both views move the other way. An unlaid card of width 0 gives
        // no movement.
        val itemWidth = baseBinding.cardView.width
        var offset = itemWidth.toFloat()
        if (!isForward) {
            offset = -offset
        }
        if (!isForward) {
            nextView.translationX = offset
        }
        oldView.animate().translationXBy(-offset).setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(
                AnimationListener(
                    onEnd = HideViewListener(oldView, offset)
                )
            )
            .start()
        if (isForward) {
            nextView.translationX = offset
        }
        // The 100 ms start delay makes the incoming view trail the outgoing one. It becomes
        // visible only when its own animation starts.
        nextView.animate().translationXBy(-offset).setStartDelay(100).setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(
                AnimationListener(
                    onStart = Callback<Animator> { nextView.visibility = View.VISIBLE },
                    onEnd = TransitionEndListener(
                        destination,
                        this,
                        item,
                        position
                    )
                )
            )
            .start()
        // The step is recorded before the slide ends, so a rebind during the animation restores
        // the destination step.
        item.viewState = destination
        callback?.onItemSelected(item, position)
    }

    companion object {
        /**
         * A selected chip gets white text on a black fill and an unselected one gets black on
         * white. The chip's background must be a GradientDrawable, or the cast fails.
         */
        fun applyChipStyle(tv: TextView, selected: Boolean) {
            tv.setTextColor(
                ResourcesCompat.getColor(
                    tv.resources,
                    if (selected) {
                        R.color.white
                    } else {
                        R.color.black
                    },
                    null
                )
            )
            (tv.background as GradientDrawable).setColor(
                ResourcesCompat.getColor(
                    tv.resources,
                    if (selected) {
                        R.color.black
                    } else {
                        R.color.white
                    },
                    null
                )
            )
        }
    }
}
