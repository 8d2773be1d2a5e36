package navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.di.Navigator
import app.main.nav.BadgeDestinationType
import com.app.tgtg.activities.main.MainActivity

/** The main screen's tab navigation. */
object Navigation {
    /** Opens [destination]'s tab: the main screen switches its own tab, other screens start it there. */
    fun openTab(activity: Activity, destination: BadgeDestinationType) {
        if (activity is MainActivity) activity.navigateTo(destination) else Navigator.showDestinationDialog(activity, destination)
    }

    /** The location rows of Discover and Browse: opens the location picker, whose result refreshes the tab. */
    fun clear(activity: FragmentActivity) {
        Navigator.openLocationPicker(activity)
    }
}
