/*
 * Performs one navigation step on the held activity when invoked as a no-argument function, with
 * the step chosen by the index fixed at construction; any index outside 0 to 4 falls back to a
 * back press.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import app.util.CoroutineLauncher
import app.di.Navigator

class ActivityLauncher(val activity: Activity, val index: Int) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> activity.startActivity(Intent(activity, AccountDetailsActivity::class.java), CoroutineLauncher.activityOptions(activity))
            1 -> Navigator.openNotificationSettings(activity)
            2 -> Navigator.openHelpCenter(activity, goToOrderHelp = true)
            3 -> Navigator.openHelpCenter(activity, goToHowTgtgWorks = true)
            4 -> {
                // Request code 2 is delivered to the activity's onActivityResult when the started
                // screen finishes.
                activity.startActivityForResult(Intent(activity, LegalActivity::class.java), 2, CoroutineLauncher.activityOptions(activity))
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
