/*
 * A non-cancelable, full-screen dialog that shows a payment provider's logo and title with proceed
 * and cancel buttons. onCreateView builds a DialogBinding from the inflated layout, or throws if a
 * required view is absent. onViewCreated then reads the "logo", "name", "providerType", "action",
 * "payload" and "orderId" arguments to fill the views and wire both buttons. The proceed button is
 * wired through setupProvider, which onViewCreated calls only when a PaymentProvider argument is
 * found. The binding field is shared between these callbacks, so onCreateView must run before
 * onViewCreated.
 */
package app.ui2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.adyen.checkout.components.core.action.Action
import com.app.tgtg.R
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.SatispayPayload
import app.databinding.DialogBinding
import app.discover2.ViewActionHandler
import app.charity2.ActionHandler2
import extensions.setOnClickAction as setClickListener
import app.tracking.EventTrackingManager
import app.util.ComposeHelpers

class PaymentActionDialog : BaseDialogFragment() {
    lateinit var eventTrackingManager: EventTrackingManager
    /**
     * Set by onCreateView and read with !! in onViewCreated. It stays null if view creation
     * throws.
     */
    var binding: DialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DEFAULT is 0, which equals DialogFragment.STYLE_NORMAL, so the theme argument supplies
        // the transparent look.
        setStyle(DEFAULT, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is ignored; the view returned is this dialog's own inflated layout.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false so that the fragment attaches the view itself later.
        val rootView = inflater.inflate(R.layout.dialog, container, false)
        // Required child views are looked up in turn; the first missing one is reported below
        var missingId = 2131362018
        // Each result is cast to its expected view type. missingId is set to the ID before each
        // lookup, so when the chain stops it names the lookup that returned null.
        val btnCancel = com.google.android.material.timepicker.a_2.r(rootView, 2131362018) as Button?
        if (btnCancel != null) {
            missingId = 2131362021
            val btnProceed = com.google.android.material.timepicker.a_2.r(rootView, 2131362021) as Button?
            if (btnProceed != null) {
                missingId = 2131362398
                val titleView = com.google.android.material.timepicker.a_2.r(rootView, 2131362398) as TextView?
                if (titleView != null) {
                    missingId = 2131362399
                    val subtitleView = com.google.android.material.timepicker.a_2.r(rootView, 2131362399) as TextView?
                    if (subtitleView != null) {
                        missingId = 2131363269
                        val logoView = com.google.android.material.timepicker.a_2.r(rootView, 2131363269) as ImageView?
                        if (logoView != null) {
                            missingId = 2131363730
                            val messageView = com.google.android.material.timepicker.a_2.r(rootView, 2131363730) as TextView?
                            if (messageView != null) {
                                missingId = 2131363764
                                val guideline = com.google.android.material.timepicker.a_2.r(rootView, 2131363764) as Guideline?
                                if (guideline != null) {
                                    missingId = 2131363864
                                    val footerView = com.google.android.material.timepicker.a_2.r(rootView, 2131363864) as TextView?
                                    if (footerView != null) {
                                        // Reached only when all eight lookups succeeded. The root
                                        // must be a ConstraintLayout, or the cast throws
                                        // ClassCastException.
                                        val newBinding = DialogBinding(
                                            rootView as ConstraintLayout,
                                            btnCancel,
                                            btnProceed,
                                            titleView,
                                            subtitleView,
                                            logoView,
                                            messageView,
                                            guideline,
                                            footerView,
                                            8
                                        )
                                        binding = newBinding
                                        return newBinding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if the proceed button is
        // absent, missingId holds the second ID, and its resource name appears in the exception
        // message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            // Widens the dialog window to fill the screen in both directions once the dialog is
            // started.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setWindowAnimations(R.style.DialogWindowAnimation)
            }
        }
        // Back presses and outside touches can't close the dialog, so the buttons are the way out.
        setCancelable(false)
        // Without a "logo" argument, the image is hidden. INVISIBLE keeps its space, so the
        // surrounding layout does not shift.
        if (requireArguments().containsKey("logo")) {
            binding!!.ivLogo.setImageResource(
                requireArguments().getInt(
                    "logo",
                    R.drawable.ic_launcher_foreground
                )
            )
        } else {
            binding!!.ivLogo.setVisibility(View.INVISIBLE)
        }
        if (requireArguments().containsKey("name")) {
            // The "name" argument is a string resource ID, and its text is inserted into the title
            // format string.
            val formatScreenTitle =
                requireContext().getString(requireArguments().getInt("name"))
            binding!!.tvTitle.setText(
                String.format(
                    requireContext().getString(R.string.provider_fragment_action_redirect_title),
                    formatScreenTitle
                )
            )
        } else {
            binding!!.tvTitle.setVisibility(View.INVISIBLE)
        }
        // "providerType" must hold a serializable PaymentProvider. API 33 and up use the typed
        // getSerializable, while older versions cast with as?. Either way, a value of the wrong
        // type yields null and the provider setup is skipped.
        if (getArguments() != null && getArguments()!!.containsKey("providerType")) {
            val providerArguments = getArguments()
            val provider = if (providerArguments != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    providerArguments.getSerializable("providerType", PaymentProvider::class.java)
                } else {
                    providerArguments.getSerializable("providerType") as? PaymentProvider
                }
            } else {
                null
            }
            // The action and payload are optional and are passed on as null when absent.
            if (provider != null) {
                setupProvider(
                    provider,
                    getArguments()?.let { ComposeHelpers.getParcelableCompat(it, "action", Action::class.java) },
                    getArguments()?.let {
                        ComposeHelpers.getParcelableCompat(
                            it,
                            "payload",
                            SatispayPayload::class.java
                        )
                    }
                )
            }
        }
        // orderId may be null and is handed to the cancel handler as it is.
        val orderId: OrderId? = ComposeHelpers.getParcelableCompat(
            requireArguments(),
            "orderId",
            OrderId::class.java
        )
        // A cancel click goes to a ViewActionHandler built with this dialog and the order ID.
        binding!!.btnCancel.setClickListener(
            ViewActionHandler(
                17,
                this,
                orderId
            )
        )
    }

    /**
     * Shows and enables the proceed button and sends its clicks to an ActionHandler2 holding the
     * payload, provider and action. The ?. calls make this do nothing while binding is null.
     */
    fun setupProvider(
        provider: PaymentProvider,
        action: Action?,
        payload: SatispayPayload?
    ) {
        binding?.btnProceed?.visibility = View.VISIBLE
        binding?.btnProceed?.isEnabled = true
        binding?.btnProceed?.setClickListener(
            ActionHandler2(5, this, payload, provider, action)
        )
    }

    companion object {
        /**
         * Passed to setStyle as the style argument in onCreate.
         */
        const val DEFAULT: Int = 0
    }
}
