/*
 * Works as a one-argument callback whose variant picks one of two jobs for the held
 * BadgesActivity. With variant 0 it passes a NavGraphBuilder, the route string "screen_overview"
 * and a new BadgeOverviewContent to a_2.l. With any other variant it turns a BadgeCTADestination
 * into a destination dialog, the notification settings or an order list launch.
 */
package app.badges

import android.content.Intent
import app.di.Navigator
import app.main.nav.BadgeDestinationType
import app.util.CoroutineLauncher
import b0.b_2
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.model.remote.badge.BadgeCTADestination
import com.google.android.material.timepicker.a_2
import androidx.navigation.NavGraphBuilder

/**
 * variant picks how p1 is read. With 0 it is a NavGraphBuilder, and with any other value it is a
 * BadgeCTADestination.
 */
class BadgeNavigationHandler(val activity: BadgesActivity, val variant: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // p1 is cast with as, so an argument of the wrong type for the variant throws
        // ClassCastException instead of being skipped.
        when (variant) {
            0 -> {
                val builder = p1 as NavGraphBuilder
                // A new BadgeOverviewContent bound to the same activity is built on every
                // invocation.
                val content = BadgeOverviewContent(activity, 0)
                a_2.l(builder, "screen_overview", null, b_2(true, 648192637, content), 126)
            }

            else -> {
                val destination = p1 as BadgeCTADestination
                when (destination) {
                    BadgeCTADestination.DISCOVER ->
                        Navigator.showDestinationDialog(activity, BadgeDestinationType.DISCOVER)

                    BadgeCTADestination.NOTIFICATION_SETTINGS ->
                        Navigator.openNotificationSettings(activity)

                    // The order list is started for a result with request code 1000, so the
                    // activity's result handling must check that code. The third argument comes
                    // from CoroutineLauncher.customAnimation.
                    BadgeCTADestination.ORDER_LIST ->
                        activity.startActivityForResult(
                            Intent(activity, OrderListActivity::class.java),
                            1000,
                            CoroutineLauncher.customAnimation(activity, 2130772026, 2130772032)
                        )

                    // Adding to favorites opens the same DISCOVER dialog as the DISCOVER case, and
                    // only MAGIC_PARCEL uses MANUFACTURER.
                    BadgeCTADestination.ADD_TO_FAVORITES ->
                        Navigator.showDestinationDialog(activity, BadgeDestinationType.DISCOVER)

                    BadgeCTADestination.MAGIC_PARCEL ->
                        Navigator.showDestinationDialog(activity, BadgeDestinationType.MANUFACTURER)
                }
            }
        }
    }
}
