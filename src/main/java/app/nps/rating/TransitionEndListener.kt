/*
 * Runs when the incoming section's slide ends and applies the final layout for the destination
 * step. The show method it calls also sets the item's step, and for thank-you it schedules
 * completion.
 */
package app.nps.rating

import android.animation.Animator


class TransitionEndListener(
    private val destination: DonationViewModel,
    private val viewHolder: NpsRatingViewHolder,
    private val item: NpsItem,
    private val position: Int
) :
    Callback<Animator> {
    override fun onResult(animation: Animator) {
        when (destination) {
            DonationViewModel.ViewStateRating -> viewHolder.showRatingState(item)
            DonationViewModel.ViewStateFeedback -> viewHolder.showFeedbackState(item)
            DonationViewModel.ViewStateThankYou -> viewHolder.showThankYouState(item, position)
        }
    }
}
