package pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import onboarding.OnboardingFragment

/**
 * The onboarding pager's page listener (kind 2): back shows from the second page on, and the
 * last page swaps next and skip for get-started.
 */
class PageChangeCallback(private val fragment: OnboardingFragment, private val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val binding = fragment.binding ?: return
        val last = position == (binding.onboardingViewPager.adapter?.itemCount ?: 0) - 1
        binding.backButton.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        binding.nextButton.visibility = if (last) View.GONE else View.VISIBLE
        binding.skipTextView.visibility = if (last) View.INVISIBLE else View.VISIBLE
        binding.getStartedButton.visibility = if (last) View.VISIBLE else View.GONE
    }
}
