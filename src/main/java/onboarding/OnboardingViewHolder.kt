package onboarding

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemViewBinding2

/**
 *
 * Holding ViewHolder of {@link OnboardingAdapter} .
 *
 * Responsible holding items {@link OnboardingItemData}'s data (Text's & Animation file) in {@link OnboardingFragment}.
 *
 */
class OnboardingViewHolder(val binding: ItemViewBinding2) :
    RecyclerView.ViewHolder(binding.root)
