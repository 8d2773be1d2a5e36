/*
 * Supplies the onboarding pager's pages from a fixed list of item data. onCreateViewHolder
 * inflates each page layout, looks up four required child views and wraps them in a binding held
 * by a view holder. onBindViewHolder then fills in the animation and two texts for a position. The
 * list is only read by index and never changed here, so the page count always equals its size.
 */
package onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemViewBinding2
import com.airbnb.lottie.LottieAnimationView

/**
 * Adapter class for displaying ViewPager items in {@link OnboardingFragment}
 * Items displayed here are the texts and a lottie animation file
 *
 * @see OnboardingItemData
 *
 * @param items list of {@link OnboardingItemData} objects
 */
class OnboardingAdapter(val items: List<OnboardingItemData>) :
    RecyclerView.Adapter<OnboardingViewHolder>() {

    /**
     * Page count; an empty list gives a pager with no pages.
     */
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OnboardingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558808, parent, false)
        // Id of the view currently looked up, reported if it is missing
        var id = 2131363008
        // Lookups run in a fixed order and stop at the first view that is not found.
        val leftView = com.google.android.material.timepicker.a_2.r(view, 2131363008) as LottieAnimationView?
        if (leftView != null) {
            id = 2131363095
            val guideline = com.google.android.material.timepicker.a_2.r(view, 2131363095) as Guideline?
            if (guideline != null) {
                id = 2131363797
                val labelView = com.google.android.material.timepicker.a_2.r(view, 2131363797) as AppCompatTextView?
                if (labelView != null) {
                    id = 2131363956
                    val counterView =
                        com.google.android.material.timepicker.a_2.r(view, 2131363956) as AppCompatTextView?
                    if (counterView != null) {
                        val binding = ItemViewBinding2(
                            view as ConstraintLayout,
                            leftView,
                            guideline,
                            labelView,
                            counterView,
                            4
                        )
                        return OnboardingViewHolder(binding)
                    }
                }
            }
        }
        // Reached when any lookup returns null; id still holds that view's id, because each step
        // sets it just before its lookup.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
        // Position must be inside items, since it indexes the list directly.
        val currentItem = items[position]
        // Title goes to counterView and body to labelView, and both leftView and counterView are
        // cast before use.
        holder.binding.apply {
            (leftView as LottieAnimationView).setAnimation(currentItem.animationFile)

            (counterView as AppCompatTextView).setText(currentItem.title)

            labelView.setText(currentItem.body)
        }
    }
}
