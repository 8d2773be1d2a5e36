/*
 * Builds a fixed success screen and then makes it interactive. onCreateView inflates a layout,
 * looks up four required child views by id and wraps them in a binding. onViewCreated starts the
 * animation and attaches a click action to the continue button. onCreateView must run first,
 * because onViewCreated reads the binding with a non-null assertion. onDestroyView clears the
 * binding again, so the fragment keeps no views after they are destroyed.
 */
package com.app.tgtg.activities.postpurchase.success.donation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import extensions.setOnClickAction as setClickAction
import com.airbnb.lottie.LottieAnimationView
import app.databinding.NotificationDialogBinding
import fragments.BaseFragment
import app.callbacks.CallbackDispatcher
import app.postpurchase.PostPurchaseViewModel
import app.main.nav.setStatusBarColor

/**
 * Shows a fixed success screen whose only action, the continue button, goes on to the
 * post-purchase prompts.
 */
class DonationSuccessFragment : BaseFragment() {
    private var _binding: NotificationDialogBinding? = null
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this view
     * model gets the same instance.
     */
    val viewModelLazy: Lazy<PostPurchaseViewModel> = activityViewModels()
    private val viewModel: PostPurchaseViewModel by viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val window = requireActivity().window
        setStatusBarColor(
            window, requireActivity(),
            2131100542, true
        )
        val view = layoutInflater.inflate(2131558829, null, false)
        // Tracks the id of the view being looked up, for the error message below
        var missingId = 2131361919
        // The lookups are nested, so the first missing view ends the chain and missingId still
        // holds its id. For example, if the continue button is absent, missingId is 2131362024
        // when the throw below is reached.
        val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131361919)
        if (animationView != null) {
            missingId = 2131362024
            val btnContinue = ViewBindings.findChildViewById<Button>(view, 2131362024)
            if (btnContinue != null) {
                missingId = 2131362389
                val descriptionText = ViewBindings.findChildViewById<TextView>(view, 2131362389)
                if (descriptionText != null) {
                    // The cast assumes the inflated root is a ConstraintLayout. The same object is
                    // passed twice to the binding, as the root and as the layout field.
                    val rootLayout = view as ConstraintLayout
                    missingId = 2131363956
                    val titleText = ViewBindings.findChildViewById<TextView>(view, 2131363956)
                    if (titleText != null) {
                        val binding = NotificationDialogBinding(
                            rootLayout,
                            animationView,
                            btnContinue,
                            descriptionText,
                            rootLayout,
                            titleText,
                            4
                        )
                        _binding = binding
                        return binding.root
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null, so missingId names the first
        // view that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets the destroyed views be collected. A later onCreateView sets a
        // fresh binding before onViewCreated reads it again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion relies on onCreateView, which either sets _binding or throws.
        val binding = _binding!!
        val btnContinue = binding.btnContinue as Button
        setClickAction(btnContinue, CallbackDispatcher(this, 24))
        (binding.animationView as LottieAnimationView).playAnimation()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
