package navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.di.Navigator
import app.main.nav.BadgeDestinationType
import com.app.tgtg.activities.main.MainActivity

/** The main screen's tab navigation. */
object Navigation {
    /** Opens [destination]'s tab: the main screen switches its own tab, other screens start it there. */
    fun openTab(activity: Activity, destination: BadgeDestinationType) {
        if (activity is MainActivity) activity.navigateTo(destination) else Navigator.showDestinationDialog(activity, destination)
    }

    /** Drops the screens stacked on the current tab, back to the tab itself. */
    fun clear(activity: FragmentActivity) {
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
