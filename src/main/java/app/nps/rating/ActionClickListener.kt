/*
 * Handles the Submit and Back buttons of a row's feedback step. Submit stores the typed text in
 * the item and slides forward to the thank-you section. Back slides back to the rating section and
 * reports the item to the holder's callback. Both hide the keyboard first and pass the destination
 * step to animateToNextState, which records it on the item.
 */
package app.nps.rating

import android.view.View
import android.widget.EditText

class ActionClickListener(
    private val type: ActionType,
    private val item: NpsItem,
    private val ratingViewHolder: NpsRatingViewHolder,
    val position: Int
) : View.OnClickListener {

    enum class ActionType {
        Submit, Back
    }
    override fun onClick(v: View) {
        when (type) {
            ActionType.Submit -> {
                // The text is read when Submit is tapped, so anything typed after that is not
                // stored.
                item.feedback =
                    (ratingViewHolder.baseBinding.feedbackRow.feedbackInput as EditText).text.toString()
                ratingViewHolder.hideKeyboard()
                ratingViewHolder.animateToNextState(
                    ratingViewHolder.baseBinding.feedbackRow.root,
                    ratingViewHolder.baseBinding.thankYouSection.root,
                    item,
                    true,
                    DonationViewModel.ViewStateThankYou,
                    position
                )
            }
            ActionType.Back -> {
                // Lifts the lock that RatingClickListener sets on a chip tap, so the rating step
                // takes a new choice after going back.
                ratingViewHolder.ratingEnabled = true
                ratingViewHolder.callback?.onItemSelected(item, position)
                ratingViewHolder.hideKeyboard()
                ratingViewHolder.animateToNextState(
                    ratingViewHolder.baseBinding.feedbackRow.root,
                    ratingViewHolder.baseBinding.ratingSection.root,
                    item,
                    false,
                    DonationViewModel.ViewStateRating,
                    position
                )
            }
        }
    }
}
