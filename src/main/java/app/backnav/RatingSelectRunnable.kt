package app.backnav

import app.nps.rating.DonationViewModel
import app.nps.rating.NpsItem
import app.nps.rating.NpsRatingViewHolder

/** Runs after a rating chip is picked: slides the row on from the rating to the feedback step. */
class RatingSelectRunnable(
    private val viewHolder: NpsRatingViewHolder,
    private val item: NpsItem,
    private val position: Int,
) : Runnable {
    override fun run() {
        viewHolder.animateToNextState(
            viewHolder.baseBinding.ratingSection.root,
            viewHolder.baseBinding.feedbackRow.root,
            item,
            true,
            DonationViewModel.ViewStateFeedback,
            position,
        )
    }
}
