/*
 * Shows a four-page onboarding pager with tab indicators and back, next, skip and get-started
 * controls. onCreateView inflates the layout and builds the binding. onViewCreated fills the
 * pager, links the tabs and registers the click, page-change, live-event and back-press handlers.
 * onDestroyView unregisters the page-change callback and drops the binding. The binding is shared
 * state that is non-null only between onCreateView and onDestroyView, and every method that reads
 * it requires that. The click handlers reach back into this fragment for the pager, the tracker,
 * the view model and the current page name.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.backnav.BackActionCallback
import app.databinding.FragmentOnboardingBinding
import app.login.flow.AnalyticsViewModel
import callback.FragmentCallback
import com.google.android.material.tabs.TabLayout
import app.notifications.LiveDataObserverAdapter as ObserverAdapter
import pager.PageChangeCallback
import tabs.TabIndicatorImpl
import app.tracking.EventTrackingManager

class OnboardingFragment : ItemDisplayType() {
    /**
     * Set in onCreateView and cleared in onDestroyView; reads use !! and throw outside that
     * window.
     */
    var binding: FragmentOnboardingBinding? = null
    /**
     * Scoped to the host activity, so it is shared with that activity's other fragments and
     * outlives this view.
     */
    val viewModel: AnalyticsViewModel by activityViewModels()
    /**
     * Must be assigned before a skip click, because the click listener reads it; lateinit throws
     * otherwise.
     */
    lateinit var eventTrackingManager: EventTrackingManager
    /**
     * Created in onViewCreated and removed in onDestroyView; both calls must use the same
     * instance.
     */
    lateinit var onPageChangeCallback: PageChangeCallback

    var enabled: Boolean = true

    /**
     * Maps the pager's current index to a page name for analytics. For example, index 2 gives
     * "Be_On_time", and any index outside 0 to 3 gives an empty string.
     */
    fun currentPageName(): String {
        val currentPage =
            binding
                .let {
                    it!!.onboardingViewPager.currentItem
                }
                .run {
                    when (this) {
                        0 -> "Explore_The_Stores"
                        1 -> "Its_A_Surprise"
                        2 -> "Be_On_time"
                        3 -> "Collect_And_Celebrate"
                        else -> ""
                    }
                }
        return currentPage
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        saveddata2: Bundle?
    ): View {
        val view = inflater.inflate(2131558807, container, false)
        // Id of the view currently looked up, reported if it is missing
        var id = 2131362013
        // Seven required views are looked up in order, and the first missing one stops the chain.
        val backButton = com.google.android.material.timepicker.a_2.r(view, 2131362013) as AppCompatButton?
        if (backButton != null) {
            id = 2131362036
            val getStartedButton =
                com.google.android.material.timepicker.a_2.r(view, 2131362036) as AppCompatButton?
            if (getStartedButton != null) {
                id = 2131362041
                val nextButton = com.google.android.material.timepicker.a_2.r(view, 2131362041) as AppCompatButton?
                if (nextButton != null) {
                    id = 2131362052
                    val skipTextView =
                        com.google.android.material.timepicker.a_2.r(view, 2131362052) as AppCompatTextView?
                    if (skipTextView != null) {
                        id = 2131362832
                        val imageView =
                            com.google.android.material.timepicker.a_2.r(view, 2131362832) as AppCompatImageView?
                        if (imageView != null) {
                            id = 2131363201
                            val tabLayout = com.google.android.material.timepicker.a_2.r(view, 2131363201) as TabLayout?
                            if (tabLayout != null) {
                                id = 2131363202
                                val onboardingViewPager =
                                    com.google.android.material.timepicker.a_2.r(view, 2131363202) as ViewPager2?
                                if (onboardingViewPager != null) {
                                    val newBinding = FragmentOnboardingBinding(
                                        view as ConstraintLayout,
                                        backButton,
                                        getStartedButton,
                                        nextButton,
                                        skipTextView,
                                        imageView,
                                        tabLayout,
                                        onboardingViewPager,
                                        2
                                    )
                                    // Storing the binding here is what makes it reachable from
                                    // onViewCreated and the click listeners.
                                    binding = newBinding
                                    return newBinding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; id then names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the callback added in onViewCreated before the binding is dropped, since
        // afterwards the pager can no longer be reached.
        binding
            .let {
                it!!.onboardingViewPager
            }
            .apply { d.b.remove(onPageChangeCallback) }

        // Releases the view references so the destroyed view is not held.
        binding = null
    }

    override fun onViewCreated(view: View, saveddata2: Bundle?) {
        super.onViewCreated(view, saveddata2)
        binding
            .let {
                it!!.onboardingViewPager
            }
            .apply {
                // Four pages in fixed order; their indices 0 to 3 match the names in
                // currentPageName.
                val itemList =
                    listOf(
                        OnboardingItemData(
                            animationFile = "screen_01_onboarding_flow.json",
                            title = getString(2132018607),
                            body = getString(2132018606)
                        ),
                        OnboardingItemData(
                            animationFile = "screen_02_onboarding_flow.json",
                            title = getString(2132018611),
                            body = getString(2132018610)
                        ),
                        OnboardingItemData(
                            animationFile = "screen_03_onboarding_flow.json",
                            title = getString(2132018613),
                            body = getString(2132018612)
                        ),
                        OnboardingItemData(
                            animationFile = "screen_04_onboarding_flow.json",
                            title = getString(2132018605),
                            body = getString(2132018604)
                        )
                    )
                // A new adapter is built each time the view is created, so the pages are rebuilt
                // along with the view.
                this.adapter = OnboardingAdapter(itemList)
            }
        binding
            .let {
                // Builds an ea.n_2 from the tab layout and pager and calls a on it right away; the
                // binding is then returned so the chained apply can use it.
                val mediator = ea.n_2(it!!.tabLayout, it.onboardingViewPager, TabIndicatorImpl(10))
                mediator.a()
                it
            }
            .apply {
                // Action codes 0 to 3 match OnboardingClickListener as next, back and skip, with
                // get-started falling to its default branch of completing onboarding.
                nextButton.apply { setOnClickListener(OnboardingClickListener(this@OnboardingFragment, 0)) }

                backButton.apply {
                    setOnClickListener(OnboardingClickListener(this@OnboardingFragment, 1))
                }

                skipTextView.apply {
                    setOnClickListener(OnboardingClickListener(this@OnboardingFragment, 2))
                }

                getStartedButton.apply {
                    setOnClickListener(OnboardingClickListener(this@OnboardingFragment, 3))
                }
                // Assigned before registration so that onDestroyView can remove this same
                // instance.
                onPageChangeCallback = PageChangeCallback(this@OnboardingFragment, 2)
                onboardingViewPager.a(onPageChangeCallback)
                // Registered with viewLifecycleOwner rather than the fragment, as is the
                // back-press handler below.
                viewModel.liveEvent.e(
                    viewLifecycleOwner,
                    ObserverAdapter(11, FragmentCallback(this@OnboardingFragment, 7))
                )
                // Skipped when the fragment has no activity, because of the safe calls.
                activity?.onBackPressedDispatcher?.a(
                    viewLifecycleOwner,
                    BackActionCallback(this@OnboardingFragment, 14)
                )
            }
    }
}
