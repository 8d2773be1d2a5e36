/*
 * Asks for an email address after purchase and hands it to the shared purchase flow. Submitting
 * with an empty field goes straight to networkLoadingSuccess, while a typed address goes to
 * EmailPromptClickListener first. PostPurchaseViewModel is shared with the host activity and holds
 * userData and the current step; EmailPromptViewModel uploads the address. Every view starts
 * hidden and is revealed by an animation chain that begins with the title fade.
 */
package com.app.tgtg.activities.postpurchase.email

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.tgtg.R
import app.databinding.PaymentFormBinding
import emailprompt.EmailBaseFragment
import app.postpurchase.email.EmailPromptViewModel
import app.postpurchase.email.PromptAnimationListener
import app.postpurchase.PostPurchaseViewModel
import ui.SafeClickListener
import app.main.nav.AnimationListener
import ui.TextWatcherAdapter
import app.main.nav.showErrorToast
import app.postpurchase.email.EmailPromptClickListener

class EmailPromptFragment : EmailBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: PaymentFormBinding? = null
    val purchaseViewModel: PostPurchaseViewModel by activityViewModels()
    val viewModel: EmailPromptViewModel by viewModels()

    val binding: PaymentFormBinding
        get() = _binding!!

    /**
     * The watcher is added at most once per view; it is cleared when the view is destroyed.
     */
    private var attachedTextWatcher = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the fragment's own layoutInflater without a parent; the fragment manager
        // attaches the returned root.
        _binding = PaymentFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Reset together with the binding, so the next view, which has a new inputField, gets its
        // own watcher.
        attachedTextWatcher = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            titleView.text = getString(R.string.post_purchase_email_title)
            footerView.text = getString(R.string.post_purchase_email_description)
            submitButton.text = getString(R.string.post_purchase_email_button_text)

            // Back pops the nav back stack without calling advanceStep, so the flow's step stays
            // as it was.
            backButton.setOnClickListener(SafeClickListener { findNavController().popBackStack() })
            submitButton.setOnClickListener(
                SafeClickListener {
                    // A typed address is checked and the order confirmation sent to it first
                    // (EmailPromptClickListener kind 0), whose success goes on below.
                    if (inputField.text.isNullOrEmpty()) networkLoadingSuccess()
                    else EmailPromptClickListener(this@EmailPromptFragment, 0).accept(it)
                }
            )

            // Returns performClick's result for the Done action or an Enter key release, and false
            // for anything else so the system handles it. The Enter key-down event is ignored, so
            // one press submits only once.
            inputField.setOnEditorActionListener { _, actionId, keyEvent ->
                when {
                    actionId == EditorInfo.IME_ACTION_DONE -> {
                        submitButton.performClick()
                    }
                    keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER &&
                        keyEvent.action == KeyEvent.ACTION_UP -> {
                        submitButton.performClick()
                    }
                    else -> false
                }
            }

            if (!attachedTextWatcher) {
                attachedTextWatcher = true
                inputField.addTextChangedListener(
                    TextWatcherAdapter {
                        // Typing hides the address error (kind 2).
                        it?.let { EmailPromptClickListener(this@EmailPromptFragment, 2).accept(it) }
                        // The label follows the submit rule: an empty field shows the skip text,
                        // because submitting then just moves on.
                        submitButton.text =
                            if (inputField.text.isNullOrEmpty()) {
                                getString(R.string.post_purchase_email_button_text_skip)
                            } else {
                                getString(R.string.post_purchase_email_button_text)
                            }
                    }
                )
            }
            inputField.isFocusable = false

            // Animation setup
            titleView.alpha = 0f
            // Every view starts invisible and the field at a fifth of its width, so nothing shows
            // until the animation below runs.
            backButton.alpha = 0f
            submitButton.alpha = 0f
            inputField.scaleX = 0.2f
            inputField.alpha = 0f
            footerView.alpha = 0f

            val animationListener = AnimationListener()
            // The title fades in over 1000 ms; when it ends, PromptAnimationListener, given the
            // binding and this listener, takes over.
            val animator = titleView.animate().alpha(1f).setDuration(1000L)
            animationListener.onEnd =
                PromptAnimationListener(binding, animationListener, this@EmailPromptFragment)
            animator.setListener(animationListener).start()
        }
    }

    /** After the order confirmation went out (or with nothing typed): goes on to the next step. */
    fun networkLoadingSuccess() {
        // Reads _binding directly, so a result arriving after onDestroyView returns quietly
        // instead of throwing.
        val binding = _binding ?: return
        binding.apply {
            inputField.text.toString().let {
                // An empty field stores an empty string as the email. The steps run in order:
                // update userData, advance the step, upload the address, then finishForEdits.
                purchaseViewModel.userData = purchaseViewModel.userData.copy(email = it)
                purchaseViewModel.advanceStep(false)
                viewModel.uploadUserEmail(it)
                purchaseViewModel.finishForEdits()
            }
        }
    }

    /** The order confirmation could not be sent: says why; the prompt stays. */
    fun networkLoadingStop(error: Throwable) {
        // context is null once the fragment is detached, and then no toast is shown.
        context?.showErrorToast(error)
    }
}
