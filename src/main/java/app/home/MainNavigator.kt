package app.home

import android.content.Intent
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.model.remote.order.OrderType
import app.main.nav.BadgeDestinationType as MainTab
import app.di.Navigator
import app.base.BaseFragment as TabFragment
import app.util.CoroutineLauncher.activityOptions

/**
 * Handles navigation logic for the main UI.
 */
class MainNavigator(val activity: MainActivity) {

    /**
     * Returns the fragment of the current tab, opening the tab when it is not added yet.
     */
    fun currentFragment(): TabFragment {
        val activity = this.activity
        // The fragment is found by using the default tab's name as its tag. The result is null
        // while that tab is not added.
        val existing = activity.supportFragmentManager.findFragmentByTag(currentDestination.name) as TabFragment?
        if (existing == null) {
            val fragments = activity.supportFragmentManager.fragments
            for (fragment in fragments) {
                fragment.toString()
            }
            return activity.navigateTo(currentDestination)
        }
        // Return existing fragment
        return existing
    }

    /**
     * Opens the order list screen
     */
    fun openOrderList() {
        val intent = Intent(activity, OrderListActivity::class.java)
        // The result comes back to the activity under request code 1000.
        activity.startActivityForResult(intent, 1000, activityOptions(activity))
    }

    /** Makes sure the current tab's fragment is shown, opening the tab when it is not added yet. */
    fun refresh() {
        currentFragment()
    }

    /**
     * Navigate to order details screen
     */
    fun navigateToOrder(
        orderId: String? = null,
        invitationId: String? = null,
        orderType: OrderType
    ) {
        // An invitation id takes precedence, so orderId is ignored whenever both are given.
        if (invitationId != null) {
            // Navigate to invitation details
            Navigator.openOrderViewDefault(activity, orderStateId = invitationId, type = orderType, launcher = null)
        } else {
            // Navigate to order details
            Navigator.openOrderViewDefault(activity, orderNumber = orderId, type = orderType, launcher = null)
        }
    }

    companion object {
        /**
         * Shared by all instances; changing it changes which tag the lookup above uses.
         */
        var currentDestination: MainTab = MainTab.DISCOVER

        /**
         * navigateToOrder in its compiled call form: bit 1 of [mask] leaves the order id out, bit 2
         * the invitation id.
         */
        @JvmStatic
        fun openOrder(navigator: MainNavigator, orderId: String?, invitationId: String?, orderType: OrderType, mask: Int) =
            navigator.navigateToOrder(if (mask and 1 != 0) null else orderId, if (mask and 2 != 0) null else invitationId, orderType)
    }
}
