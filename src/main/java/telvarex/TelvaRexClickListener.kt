/*
 * Handles the screen's two buttons by kind. Kind 0 sends a back press through the activity's
 * OnBackPressedDispatcher. Any other kind configures a MainActivityNavigator for the DISCOVER
 * destination with clearTask set, and only then calls navigate().
 */
package telvarex

import android.view.View

import app.main.nav.BadgeDestinationType
import app.main.nav.MainActivityNavigator

import com.app.tgtg.activities.tabprofile.impact.telvarex.TelvaRexActivity

class TelvaRexClickListener(
    private val activity: TelvaRexActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                MainActivityNavigator(activity).apply {
                    destination = BadgeDestinationType.DISCOVER
                    clearTask = true
                    navigate()
                }
            }
        }
    }
}
