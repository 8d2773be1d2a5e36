/*
 * Binds each NpsItem to an NpsRatingViewHolder. It fills in the name and title, builds one chip
 * for each rating from 0 to 10, and attaches the chip, close, back and submit listeners for that
 * item and position. It then restores the item's saved step without animation. The listeners
 * rebuilt here read and write the same NpsItem object held in the list. That is how a step or
 * rating chosen earlier survives the row being recycled and bound again.
 */
package app.nps.rating

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.databinding.NpsRatingItemBinding as NpsRatingBinding

import extensions.setOnClickAction

import com.app.tgtg.R

class NpsRatingAdapter(
    private val npsRatingViewCallback: ItemListener,
    private val itemList: ArrayList<NpsItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as NpsRatingViewHolder)
        val item = itemList[position]

        // Set the callback only if the view holder has none yet.
        if (viewHolder.callback == null) {
            viewHolder.callback = npsRatingViewCallback
        }

        if (item.showItemName) {
            viewHolder.baseBinding.itemNameView.text = item.itemName
            viewHolder.baseBinding.itemNameView.visibility = View.VISIBLE
        } else {
            viewHolder.baseBinding.itemNameView.visibility = View.INVISIBLE
        }
        // The lambda captures the position at bind time, and it is replaced on every bind.
        viewHolder.baseBinding.ivClose.setOnClickAction {
            npsRatingViewCallback.onCloseClicked(position)
        }
        viewHolder.baseBinding.ratingSection.ratingTitle.text =
            viewHolder.baseBinding.root.context.getString(R.string.nps_rating_title)
                .format(item.itemName)

        // The array order makes the index equal the rating value: rating0 is index 0 and rating10
        // is index 10. RatingClickListener depends on this when it deselects
        // chipViews[item.rating].
        viewHolder.chipViews = arrayOf(
            viewHolder.baseBinding.ratingSection.rating0,
            viewHolder.baseBinding.ratingSection.rating1,
            viewHolder.baseBinding.ratingSection.rating2,
            viewHolder.baseBinding.ratingSection.rating3,
            viewHolder.baseBinding.ratingSection.rating4,
            viewHolder.baseBinding.ratingSection.rating5,
            viewHolder.baseBinding.ratingSection.rating6,
            viewHolder.baseBinding.ratingSection.rating7,
            viewHolder.baseBinding.ratingSection.rating8,
            viewHolder.baseBinding.ratingSection.rating9,
            viewHolder.baseBinding.ratingSection.rating10
        )
        // The counter moves in step with the chips, so the third chip gets rating 2. Every chip is
        // restyled here, so a recycled holder drops its old row's selection.
        var rating = 0
        for (chipView in viewHolder.chipViews) {
            if (item.rating != null && item.rating == rating) {
                NpsRatingViewHolder.applyChipStyle(chipView, true)
            } else {
                NpsRatingViewHolder.applyChipStyle(chipView, false)
            }
            chipView.setOnClickListener(
                RatingClickListener(
                    viewHolder,
                    item,
                    rating,
                    chipView,
                    position
                )
            )
            rating++
        }
        // Keep the parent from intercepting touches on the feedback input
        (viewHolder.baseBinding.feedbackRow.feedbackInput as EditText).setOnTouchListener { view, _ ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the touch with the EditText for its usual handling.
            false
        }
        // Both action listeners are rebuilt on every bind with the current item and position, so a
        // recycled holder never acts on its previous row.
        viewHolder.baseBinding.backButton.setOnClickListener(
            ActionClickListener(
                ActionClickListener.ActionType.Back,
                item,
                viewHolder,
                position
            )
        )
        (viewHolder.baseBinding.feedbackRow.button as TextView).setOnClickListener(
            ActionClickListener(
                ActionClickListener.ActionType.Submit,
                item,
                viewHolder,
                position
            )
        )
        // Restores the saved step without animation. A row in the thank-you step posts its
        // completion callback again here, in place of the one still pending.
        when (item.viewState) {
            DonationViewModel.ViewStateRating -> viewHolder.showRatingState(item)
            DonationViewModel.ViewStateFeedback -> viewHolder.showFeedbackState(item)
            DonationViewModel.ViewStateThankYou -> viewHolder.showThankYouState(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = NpsRatingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder receives the adapter's own list, not a copy.
        return NpsRatingViewHolder(binding, itemList)
    }
}
