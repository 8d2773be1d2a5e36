/*
 * Shows the notification permission explanation prompt of the post-purchase flow, filling the
 * shared prompt layout with push notification texts and a Lottie animation. Both buttons end in
 * advanceStep(false) on the activity-scoped PostPurchaseViewModel. The tertiaryView button first
 * requests the permission, or advances at once below API 33. The secondaryView button first logs a
 * skip. The binding exists only between onCreateView and onDestroyView, and onViewCreated
 * registers the permission launcher before any tap can use it.
 */
package com.app.tgtg.activities.postpurchase.notification

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory
import com.app.tgtg.R
import analytics.Actions
import app.ui.base.BaseActivity
import app.ui.ViewClickListener
import app.databinding.PromptExplanationBinding as LocationPickerBinding
import notificationexplanation.FragmentComponentBuilder
import notificationexplanation.NotificationExplanationBaseFragment
import app.postpurchase.PostPurchaseViewModel
import kotlinx.coroutines.launch

class NotificationExplanationFragment : NotificationExplanationBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var binding: LocationPickerBinding? = null

    /**
     * Scoped to the host activity, so the instance is shared with other fragments that ask for it
     * through activityViewModels, such as PhoneExplanationFragment, and it outlives this fragment.
     */
    private val viewModel: PostPurchaseViewModel by activityViewModels()

    internal val notificationViewModel: FragmentComponentBuilder by viewModels()

    /**
     * Null until onViewCreated registers it; showNotificationDialog launches through a null-safe
     * call, so on API 33 and above a tap before registration does nothing.
     */
    private var resultLauncher: ActivityResultLauncher<String>? = null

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

        // Initialize Result Launcher
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            viewModel.analyticsPermResult(granted)
            viewModel.advanceStep(false)
        }

        setupUI()

        (requireActivity() as? BaseActivity)?.let { baseActivity ->
            lifecycleScope.launch { collectNotificationEvents(baseActivity) }
        }
    }

    private fun setupUI() {
        binding!!.apply {
            overlayView.text = getString(R.string.enable_push_notifications)
            titleView.text = getString(R.string.enable_push_popup_title)
            tertiaryView.text = getString(R.string.enable_push_primary_cta)
            secondaryView.text = getString(R.string.enable_push_secondary_cta)
            // The asset loads asynchronously, so the listener reaches the view through the
            // nullable binding in case the view is gone by the time the composition arrives.
            LottieCompositionFactory.fromAsset(requireContext(), "notifications.json")
                .addListener { composition ->
                    binding?.primaryView?.setComposition(composition)
                }
            binding!!.primaryView.playAnimation()

            tertiaryView.setOnClickListener(ViewClickListener { showNotificationDialog() })

            secondaryView.setOnClickListener(ViewClickListener { streamMerged() })
        }
    }

    private fun showNotificationDialog() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that the tap just
        // advances the flow, so analyticsPermResult is never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            resultLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            viewModel.advanceStep(false)
        }
    }

    /**
     * Skip path: log the skip action, then go on to the flow's next prompt.
     */
    private fun streamMerged() {
        viewModel.analyticsEventRegister(Actions.ACTION_NOTIFICATION_T_SKIP)
        viewModel.advanceStep(false)
    }

}
