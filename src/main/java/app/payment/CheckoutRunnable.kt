/*
 * Runs one of three UI actions chosen by kind, casting payload to the type that kind needs. Kind 0
 * sends a PaymentOptionsFragment back to its donation or checkout route and reloads its view
 * model. Kind 1 inflates a layout, builds a popup over an ItemViewActivity and wires its clicks
 * and coroutines. Any other kind either passes a View to a controller lookup or asks the input
 * method to show the soft keyboard for it. flag changes each branch: it is stored as
 * sourceDismissed, decides whether the popup also gets a dismiss coroutine, or enables the
 * controller path for a View.
 */
package app.payment

import android.graphics.Paint
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.databinding.DialogBinding
import app.callbacks.DismissPopupClickListener
import app.callbacks.PopupDelayCoroutine
import app.callbacks.PopupDismissCoroutine
import com.adyen.checkout.issuerlist.internal.ui.view.a_2
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.model.remote.item.MagicBagItemInformation
import kotlinx.coroutines.launch
import w1.e0_2

/**
 * payload must match kind: a PaymentOptionsFragment for 0, an ItemViewActivity for 1, a View for
 * anything else; a mismatch throws ClassCastException at the cast.
 */
public class CheckoutRunnable(val flag: Boolean, val kind: Int, val payload: Any) : java.lang.Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = payload as PaymentOptionsFragment
                // Skips everything once the fragment is detached, so navigation and reload only
                // happen on an attached fragment.
                if (fragment.isAdded) {
                    if (fragment.viewModel.isDonation) {
                        fragment.navController?.navigate("donation")
                    } else {
                        fragment.navController?.navigate("checkout")
                    }
                    // Assigned after navigating and before reload is called, so the new value is
                    // already in place when reload runs.
                    fragment.sourceDismissed = flag
                    fragment.viewModel.reload("fromPayment")
                }
            }
            1 -> {
                val activity = payload as ItemViewActivity
                // Inflated with no parent, so the popup window created below becomes the layout's
                // container.
                val layout = activity.layoutInflater.inflate(2131558828, null, false)
                // Each required child view is looked up in order; a missing one aborts with its resource name
                val gotIt = ViewBindings.findChildViewById<AppCompatImageView>(layout, 2131362174)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131362174))
                val container = ViewBindings.findChildViewById<ConstraintLayout>(layout, 2131362475)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131362475))
                val root = layout as ConstraintLayout
                val divider = ViewBindings.findChildViewById<View>(layout, 2131363785)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363785))
                val title = ViewBindings.findChildViewById<AppCompatTextView>(layout, 2131363828)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363828))
                val newTitle = ViewBindings.findChildViewById<AppCompatTextView>(layout, 2131363871)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363871))
                val description = ViewBindings.findChildViewById<AppCompatTextView>(layout, 2131363956)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363956))
                val second = ViewBindings.findChildViewById<Guideline>(layout, 2131363995)
                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(2131363995))
                val binding = DialogBinding(root, gotIt, container, root, divider, title, newTitle, description, second, 5)
                // Width -1 and height -2 are the framework's MATCH_PARENT and WRAP_CONTENT; true
                // makes the popup focusable, so it takes touches and key events.
                val popup = PopupWindow(binding.root, -1, -2, true)
                popup.animationStyle = 2132083471
                // The OR keeps the paint flags already set and only adds underlining.
                newTitle.paintFlags = newTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                val item = activity.viewModel.item.value
                val si = item?.information
                // A missing item, missing information, or information of another type all leave mb
                // null, and the title then falls to the second string.
                val mb = si as? MagicBagItemInformation
                // Example: MagicBagItemInformation with priceRecentlyBecameDynamic true picks the
                // first string; false or null picks the other.
                if (mb?.priceRecentlyBecameDynamic == true) {
                    title.text = activity.resources.getString(2132017791)
                } else {
                    title.text = activity.resources.getString(2132017790)
                }
                newTitle.setOnClickListener(a_2(7, popup, activity))
                gotIt.setOnClickListener(DismissPopupClickListener(popup, 0))
                // Both coroutines run in the activity's lifecycleScope, so they are cancelled when
                // the activity is destroyed; with flag false a second one is started and the two
                // run side by side.
                activity.lifecycleScope.launch { PopupDelayCoroutine(activity, popup).run() }
                if (!flag) {
                    activity.lifecycleScope.launch { PopupDismissCoroutine(popup).run() }
                }
            }
            else -> {
                val view = payload as View
                if (flag) {
                    // The controller is only looked up when flag is true; if one is found, the
                    // keyboard request below is skipped.
                    val controller = e0_2.j(view)
                    if (controller != null) {
                        controller.a.x()
                        return
                    }
                }
                val context = view.context
                // The !! throws if no InputMethodManager is available for this context.
                val inputManager = ContextCompat.getSystemService(context, InputMethodManager::class.java)!!
                inputManager.showSoftInput(view, 1)
            }
        }
    }
}
