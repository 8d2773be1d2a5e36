/*
 * Handles clicks on the action buttons of a CharityOrderDetailsView, with the action code choosing
 * the behavior. Code 0 checks connectivity, then shows one of two error dialogs on the activity.
 * Code 1 shows a popup with the order's collection info. Any other code opens the help center for
 * the current order. Codes 0 and other read the order from the activity's view model, while code 1
 * reads it from the item.
 */
package app.charity.orderview

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.collections.ListUtils
import helpcenter.HelpCenterParams as HelpCenterArgs
import helpcenter.HelpCategory as HelpCenterSource
import app.main.nav.isNetworkConnected
import transitions.ActivityTransitions
import app.ui2.PopupBuilder
import com.app.tgtg.R
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity

class OrderActionClickListener(private val item: CharityOrderDetailsView, private val action: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            0 -> {
                (item.context as CharityOrderActivity).apply {
                    // Without a network connection, a long toast is shown and nothing else
                    // happens.
                    if (!isNetworkConnected()) {
                        Toast.makeText(this, R.string.check_internet_connection, Toast.LENGTH_LONG).show()
                        return
                    }

                    // A missing order falls back to the same generic dialog used for orders
                    // without dynamic pricing.
                    val order = viewModel.order.value ?: run {
                        showErrorDialog(
                            R.string.REMOVE_FAVORITE_FAILED_TITLE,
                            R.string.REMOVE_FAVORITE_FAILED_MESSAGE,
                            R.string.REMOVE_FAVORITE_FAILED_BUTTON,
                            null
                        )
                        return
                    }

                    // hasDynamicPrice is nullable. Only an explicit true selects the dynamic-price
                    // dialog with its link; null or false use the generic dialog.
                    if (order.hasDynamicPrice == true) {
                        showErrorDialog(
                            R.string.SELLER_CANCELED_DP_TITLE,
                            R.string.SELLER_CANCELED_DP_MESSAGE,
                            R.string.SELLER_CANCELED_DP_BUTTON,
                            getString(R.string.SELLER_CANCELED_DP_BUTTON_LINK)
                        )
                    } else {
                        showErrorDialog(
                            R.string.REMOVE_FAVORITE_FAILED_TITLE,
                            R.string.REMOVE_FAVORITE_FAILED_MESSAGE,
                            R.string.REMOVE_FAVORITE_FAILED_BUTTON,
                            null
                        )
                    }
                }
            }
            1 -> {
                val activity = item.context as Activity
                val popup = PopupBuilder(activity)
                popup.setTitle(2132018782)
                // Throws NullPointerException if the item has no order set.
                popup.message = item.order!!.itemCollectionInfo
                popup.setButtonText(2132017191)
                popup.show()
            }
            else -> {
                // Open the help center with the order topics
                val activity = item.context as CharityOrderActivity
                val source = HelpCenterSource.ORDER
                val orderTopic = activity.helpTopics.orderTopic()
                val pickupTopic = activity.helpTopics.pickupTopic()
                val storeTopic = activity.helpTopics.storeTopic()
                val foodTopic = activity.helpTopics.foodTopic()
                val paymentTopic = activity.helpTopics.paymentTopic()
                val appTopic = activity.helpTopics.appTopic()
                // The topics go into the list in this fixed order: order, pickup, store, food,
                // payment, app, other.
                val topics = ListUtils.toArrayList(
                    arrayOf(
                        orderTopic,
                        pickupTopic,
                        storeTopic,
                        foodTopic,
                        paymentTopic,
                        appTopic,
                        activity.helpTopics.otherTopic()
                    )
                )
                val order = activity.viewModel.order.value
                // With no order in the view model, the click does nothing.
                if (order != null) {
                    val args = HelpCenterArgs(2132018019, source, topics, order)
                    val intent = Intent(activity, HelpCenterActivity::class.java)
                    // The args are passed as an Intent extra, so HelpCenterArgs must be a type an
                    // Intent can carry.
                    intent.putExtra("helpcenter", args)
                    activity.startActivity(
                        intent,
                        ActivityTransitions.customAnimationBundle(activity, 2130772026, 2130772032)
                    )
                }
            }
        }
    }
}
