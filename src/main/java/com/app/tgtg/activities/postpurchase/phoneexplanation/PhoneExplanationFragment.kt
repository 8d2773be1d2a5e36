/*
 * Shows the phone number explanation prompt of the post-purchase flow on the same layout type as
 * the notification prompt, filled with phone texts and a phone icon. Opening it tracks the phone
 * number screen event. Each button registers its own action on the activity-scoped
 * PostPurchaseViewModel and then advances the flow with advanceStep(false). Event collection
 * starts only when the host is a BaseActivity.
 */
package com.app.tgtg.activities.postpurchase.phoneexplanation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.app.tgtg.R
import kotlinx.coroutines.launch
import analytics.Actions
import app.analytics.AnalyticsEvent
import app.ui.base.BaseActivity
import app.ui.ViewClickListener
import app.databinding.PromptExplanationBinding as LocationPickerBinding
import phoneexplanation.PhoneExplanationBaseFragment
import app.postpurchase.PostPurchaseViewModel

class PhoneExplanationFragment : PhoneExplanationBaseFragment() {

    private val sharedViewModel: PostPurchaseViewModel by activityViewModels()

    private var binding: LocationPickerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return LocationPickerBinding.inflate(layoutInflater)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once into a local so that setupUI and the event collector both receive this same
        // non-null reference.
        val binding = binding!!

        setupUI(binding)

        (requireActivity() as? BaseActivity)?.let {
            lifecycleScope.launch { collectPhoneExplanationEvents(it, binding) }
        }
    }

    private fun setupUI(binding: LocationPickerBinding) {
        binding.apply {
            overlayView.text = getString(R.string.enter_your_phone_number)
            titleView.text = getString(R.string.to_make_reservations_pie)
            tertiaryView.text = getString(R.string.add_phone_number_primary_cta)
            secondaryView.text = getString(R.string.add_phone_number_secondary_cta)
            imageView.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_phone)
            )

            // Tracked each time a view is set up, so coming back to this screen with a new view
            // tracks the screen again.
            sharedViewModel.analytics.trackEvent(AnalyticsEvent.SCREEN_PHONE_NUMBER, null)

            // Both buttons share onPhoneExplanationClick and differ only in the action they log:
            // enable for tertiaryView, ignore for secondaryView.
            tertiaryView.setOnClickListener(
                ViewClickListener { onPhoneExplanationClick(Actions.ACTION_PHONE_NUMBER_ENABLE) }
            )

            secondaryView.setOnClickListener(
                ViewClickListener { onPhoneExplanationClick(Actions.ACTION_PHONE_NUMBER_IGNORE) }
            )
        }
    }

    /**
     * Registers an analytics event for the button the user has tapped, then goes on to the flow's
     * next step.
     * @param action the analytics action to register
     */
    internal fun onPhoneExplanationClick(action: String) {
        sharedViewModel.analyticsEventRegister(action)
        sharedViewModel.advanceStep(false)
    }
}
