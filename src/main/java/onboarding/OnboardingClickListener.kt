/*
 * Routes clicks on the onboarding controls by an action code fixed at construction. Codes 0 and 1
 * move the fragment's pager forward or back. Code 2 records a skip event naming the current page,
 * then completes onboarding and closes the activity. Any other code, such as 3, completes and
 * closes without the event.
 */
package onboarding

import android.view.View
import app.main.nav.nextPage
import app.main.nav.previousPage
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam

class OnboardingClickListener(private val fragment: OnboardingFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            ACTION_NEXT -> {
                // Throws if the fragment's binding is null, for example after its view has been
                // destroyed.
                fragment
                    .binding
                    .let { binding ->
                        binding!!.onboardingViewPager
                    }
                    .nextPage()
            }
            ACTION_SKIP -> {
                // Tracking runs first so that currentPageName still reads the pager before the
                // activity finishes.
                fragment.eventTrackingManager.trackEvent(
                    AnalyticsEvent.ACTION_SKIP_ONBOARDING,
                    AnalyticsParam.SOURCE,
                    fragment.currentPageName()
                )
                fragment.viewModel.completeOnboarding()
                fragment.requireActivity().apply { finish() }
            }
            ACTION_BACK -> {
                fragment
                    .binding
                    .let { binding ->
                        binding!!.onboardingViewPager
                    }
                    .previousPage()
            }
            else -> {
                fragment.viewModel.completeOnboarding()
                fragment.requireActivity().apply { finish() }
            }
        }
    }

    companion object {
        private const val ACTION_NEXT = 0
        private const val ACTION_BACK = 1
        private const val ACTION_SKIP = 2
    }
}
