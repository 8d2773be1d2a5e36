/*
 * Full-screen dialog telling the user that paying with a named payment method failed, with its
 * icon and an OK button. onCreateView inflates the layout and builds binding from five required
 * views. onViewCreated then reads both arguments, fills the texts, loads the icon and wires the
 * button. binding is assigned only in onCreateView, so onViewCreated depends on that running
 * first, and arguments must be set or requireArguments throws.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import app.databinding.NotificationDialogBinding
import com.app.tgtg.R
import app.util.CollectionUtils
import app.discover.cards.CardClickAction

class PaymentMethodDialogFragment : DialogFragment() {

    lateinit var binding: NotificationDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val root = inflater.inflate(R.layout.notification_dialog, container, false)
        // missingId always holds the id being looked up, so the exception names the first view
        // that came back null. If description and guideline resolve but okBtn does not, the
        // message names okBtn.
        var missingId = R.id.description
        val description = com.google.android.material.timepicker.a_2.r(root, R.id.description) as TextView?
        if (description != null) {
            missingId = R.id.guideline
            val guideline = com.google.android.material.timepicker.a_2.r(root, R.id.guideline) as Guideline?
            if (guideline != null) {
                missingId = R.id.okBtn
                val okBtn = com.google.android.material.timepicker.a_2.r(root, R.id.okBtn) as Button?
                if (okBtn != null) {
                    missingId = R.id.paymentIcon
                    val paymentIcon = com.google.android.material.timepicker.a_2.r(root, R.id.paymentIcon) as ImageView?
                    if (paymentIcon != null) {
                        missingId = R.id.title
                        val title = com.google.android.material.timepicker.a_2.r(root, R.id.title) as TextView?
                        if (title != null) {
                            // Reached only when all five views are non-null.
                            binding = NotificationDialogBinding(
                                root as ConstraintLayout, description, guideline, okBtn, paymentIcon, title
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment has no dialog window at this point.
        dialog?.window!!.setWindowAnimations(R.style.DialogFragment)

        val paymentMethodName = requireArguments().getString(ARG_PAYMENT_METHOD)
        val paymentMethodIcon = requireArguments().getString(ARG_PAYMENT_ICON)

        // A missing method name argument is formatted as the text null.
        binding.messageText.text = getString(R.string.discover_payment_pay_failed_message).format(paymentMethodName)
        binding.okBtn.text = getString(R.string.discover_payment_pay_failed_updatebtn)

        binding.paymentIcon.apply {
            // With a null or empty icon argument no load is started, and the image view keeps what
            // the layout gave it.
            if (!paymentMethodIcon.isNullOrEmpty()) {
                val imageLoader = x3.a_2.a(context)
                val request = H3.i_2(context)
                request.c = paymentMethodIcon
                request.d(this)
                request.D = R.drawable.ic_general_placeholder
                request.E = null
                imageLoader.b(request.a())
            }
        }

        CollectionUtils.setOnSingleClickListener(binding.okBtn, CardClickAction(this, 15))
    }

    companion object {
        /**
         * Keys under which callers must put the method name and icon strings in the fragment
         * arguments.
         */
        const val ARG_PAYMENT_METHOD = "paymentMethodName"
        const val ARG_PAYMENT_ICON = "paymentMethodIcon"
        const val DEFAULT_VALUE = 0
    }
}
