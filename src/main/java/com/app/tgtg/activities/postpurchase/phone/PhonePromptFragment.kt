/*
 * Shows the post-purchase phone number form, with a country code input prefilled from app settings
 * and a number input that the view model can fill. Submitting passes both texts to
 * PhonePromptViewModel.updatePhoneNumber, and its userFlow and phoneNumberFlow are observed back
 * in the fragment through observeEvents. A back press pops this destination off the navigation
 * stack. Every part of the form starts hidden and both inputs unfocusable, and setupAnimation
 * starts the header fade whose end listener takes over from there.
 */
package com.app.tgtg.activities.postpurchase.phone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ProfileEditBinding
import phoneprompt.PhonePromptBaseFragment
import d6.PhonePromptViewModel
import app.postpurchase.PostPurchaseViewModel
import app.main.nav.AnimationListener
import ui.TextWatcherAdapter
import util.observeEvents
import d6.PhonePromptAnimationListener
import d6.PhonePromptClickListener
import d6.PhonePromptResultCallback

class PhonePromptFragment : PhonePromptBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; code that can run after the view is gone,
     * such as the flow observers and the submit handler, reads it null-safely.
     */
    var binding: ProfileEditBinding? = null

    // Keeps the phone number watcher from being added more than once to the same view
    private var textWatcherAdded = false

    val activityViewModel: Lazy<PostPurchaseViewModel> = activityViewModels()

    /**
     * Fragment-scoped; every use in this class goes through .value.
     */
    val phonePromptViewModel: Lazy<PhonePromptViewModel> = viewModels()

    /**
     * Enabled from the start, so while this fragment is at least started it takes back presses
     * from the activity and pops the navigation stack instead.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // once the fragment is destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ProfileEditBinding.inflate(layoutInflater)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Reset together with the binding, because a recreated view needs its own watcher; without
        // this, typing in a new view would never enable its submit button.
        textWatcherAdded = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any user-update event goes on to the flow's next step.
        phonePromptViewModel.value.userFlow.observeEvents(this, PhonePromptResultCallback(this, 0))
        // Puts each emitted number into the number input, unless the view has been destroyed.
        phonePromptViewModel.value.phoneNumberFlow.observeEvents(this) { phoneNumber ->
            binding?.firstInput?.setText(phoneNumber.toString())
        }

        val phoneCountryCodeSuggestion =
            phonePromptViewModel.value.appPrefs.getAppSettings().phoneCountryCodeSuggestion!!
        binding!!.secondInput.setText(phoneCountryCodeSuggestion)

        binding!!.apply {
            closeButton.setOnClickListener(PhonePromptClickListener(this@PhonePromptFragment, 1))

            submitButton.setOnClickListener { submitPhoneNumber() }

            // Returning false lets the default handling of the IME action still run after focus is
            // cleared.
            firstInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    firstInput.clearFocus()
                }
                false
            }

            if (!textWatcherAdded) {
                textWatcherAdded = true
                // Submit is enabled only while the number input holds non-blank text; for example,
                // "  " leaves it disabled.
                firstInput.addTextChangedListener(TextWatcherAdapter {
                    binding?.submitButton?.isEnabled = it.toString().isNotBlank()
                })
            }

            secondInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    secondInput.clearFocus()
                }
                false
            }

            // Both inputs start unfocusable, so they cannot take focus during the intro animation.
            secondInput.isFocusable = false
            firstInput.isFocusable = false
        }

        setupAnimation()
    }

    private fun submitPhoneNumber() {
        // Does nothing if the view is gone; otherwise it sends the country code first and then the
        // number, both as raw untrimmed text.
        val binding = binding ?: return
        phonePromptViewModel.value.updatePhoneNumber(
            binding.secondInput.text.toString(),
            binding.firstInput.text.toString(),
        )
    }

    private fun setupAnimation() {
        binding!!.apply {

            // Listener
            val animationListener = AnimationListener()

            // Adjust views before animation
            headerView.alpha = 0f
            closeButton.alpha = 0f
            submitButton.alpha = 0f
            buttonRow.apply {
                scaleX = 0.2f
                alpha = 0f
            }
            footerView.alpha = 0f

            // Header's animation
            val animator = headerView.animate()
                .alpha(1f)
                .setDuration(1000)
            // Assigned before start() below, so the header animator carries this second stage. The
            // header fades over 1000 ms; then the rest fade in and the inputs become focusable.
            animationListener.endCallback =
                PhonePromptAnimationListener(this, animationListener, this@PhonePromptFragment, 0)
            animator.setListener(animationListener).start()
        }
    }
}
