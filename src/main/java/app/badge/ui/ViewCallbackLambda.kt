package app.badge.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import app.databinding.ItemBinding
import app.databinding.BottomNavViews
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.model.remote.item.response.ManufacturerItem

/**
 * Click actions of several screens; [kind] selects the action and the types of [first] and
 * [second]: 13 the email-sent popup's "open email" button (popup window, activity), 18 the
 * discover panic banner's close button (banner binding), 22 the manufacturer item's buy button
 * (screen binding, activity).
 */
class ViewCallbackLambda(private val kind: Int, private val first: Any?, private val second: Any?) :
    View.OnClickListener, (Boolean) -> Unit {
    override fun onClick(view: View) {
        when (kind) {
            13 -> {
                (first as PopupWindow).dismiss()
                val activity = second as android.app.Activity
                // Opens the user's email app on its inbox, if there is one.
                val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No email app: the popup just closes.
                }
            }
            18 -> (first as ItemBinding).root.visibility = View.GONE
            22 -> {
                val binding = first as BottomNavViews
                val activity = second as ManufacturerItemDetailsActivity
                val item = activity.viewModel.items.d() as ManufacturerItem? ?: return
                // The button stays off until the checkout hands control back (EnableButtonCallback).
                binding.btnPositiveMnu.isEnabled = false
                // The redirect checkout: it carries the payment's return URL, which the order step hands on.
                activity.g(item, null)
            }
        }
    }

    /**
     * Kind 21: the visibility check of a manufacturer category card (fragment, impression); a card
     * that was seen is recorded by its position, so it is not checked again.
     */
    override fun invoke(seen: Boolean) {
        if (kind == 21 && seen) {
            val impression = second as app.manufacturer.ImpressionElement
            (first as app.manufacturer.ManufacturerFragment).impressionsByPosition[impression.position] = impression
        }
    }
}
