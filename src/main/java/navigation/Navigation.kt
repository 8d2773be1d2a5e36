package navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.di.Navigator
import app.main.nav.BadgeDestinationType

/** The main screen's tab navigation. */
object Navigation {
    /** Opens the main screen on [destination]'s tab. */
    fun openTab(activity: Activity, destination: BadgeDestinationType) = Navigator.showDestinationDialog(activity, destination)

    /** Drops the screens stacked on the current tab, back to the tab itself. */
    fun clear(activity: FragmentActivity) {
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
