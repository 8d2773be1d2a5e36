/*
 * Supplies an action chosen by mode: mode 0 returns a new LoadingPopup for the activity, and any
 * other mode navigates to the Discover destination with the task cleared, returning navigate()'s
 * result.
 */
package dranonia.support

import app.main.nav.BadgeDestinationType
import app.main.nav.MainActivityNavigator
import app.ui2.LoadingPopup
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity

class DranoNiaNavigator(
    val activity: DranoNiaActivity,
    val mode: Int,
) : (() -> Any) {

    override fun invoke(): Any = when (mode) {
        0 -> LoadingPopup(activity)

        else -> {
            MainActivityNavigator(activity).apply {
                destination = BadgeDestinationType.DISCOVER
                clearTask = true
            }.navigate()
        }
    }
}
