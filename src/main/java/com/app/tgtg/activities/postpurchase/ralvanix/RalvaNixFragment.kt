/*
 * Shows the explain-email screen of the post-purchase flow, with an animation loaded from
 * letter_blob.json. The secondary view skips the step through the shared PostPurchaseViewModel.
 * The tertiary view navigates on to the email-complete action through the same view model.
 */
package com.app.tgtg.activities.postpurchase.ralvanix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.support2.LottieResultCallback
import app.ui.base.BaseActivity
import com.airbnb.lottie.LottieCompositionFactory
import com.app.tgtg.R
import app.databinding.PromptExplanationBinding as LocationPickerBinding
import app.ralvanix.GeneratedHiltFragment
import kotlinx.coroutines.launch
import app.postpurchase.PostPurchaseViewModel
import ui.SafeClickListener

class RalvaNixFragment : GeneratedHiltFragment() {

    /**
     * Held only between onCreateView and onDestroyView; binding throws when read outside that
     * window.
     */
    private var _binding: LocationPickerBinding? = null

    private val binding: LocationPickerBinding
        get() = _binding!!

    private val purchaseViewModel: PostPurchaseViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LocationPickerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            overlayView.text = getString(R.string.post_purchase_email_explain_overlay)
            titleView.text = getString(R.string.post_purchase_email_explain_title)
            secondaryView.text = getString(R.string.post_purchase_email_explain_skip)
            tertiaryView.text = getString(R.string.post_purchase_email_explain_complete_button_text)

            // The asset loads asynchronously, and its result goes to LottieResultCallback, built
            // with this binding and 2.
            LottieCompositionFactory.fromAsset(
                requireContext(),
                "letter_blob.json"
            ).addListener(LottieResultCallback(this, 2))

            secondaryView.setOnClickListener(
                SafeClickListener {
                    // Skipping calls advanceStep(false), the same call the activity makes when a
                    // prompt's check fails.
                    purchaseViewModel.advanceStep(false)
                }
            )

            tertiaryView.setOnClickListener(
                SafeClickListener {
                    purchaseViewModel.navigateTo(this@RalvaNixFragment, R.id.actionExplainEmailToEmailComplete)
                }
            )

            (requireActivity() as? BaseActivity)?.also {
                // Runs in the fragment's lifecycleScope, so the coroutine is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    it.bindInsets(this@RalvaNixFragment)
                }
            }
        }
    }
}
