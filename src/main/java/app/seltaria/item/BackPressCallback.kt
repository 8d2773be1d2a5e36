/*
 * Handles back presses on the item activity. If other activities sit below it, it finishes with a
 * result carrying refresh=true and fades out; as task root, it instead opens the main screen on
 * the discover destination with the task cleared.
 */
package app.seltaria.item

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import app.main.nav.BadgeDestinationType
import app.main.nav.MainActivityNavigator
import com.app.tgtg.R
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity

class BackPressCallback(val activity: SeltaRiaItemActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val host = activity
        if (!host.isTaskRoot) {
            // -1 is Activity.RESULT_OK.
            host.setResult(-1, Intent().putExtra("refresh", true))
            host.finish()
            host.overridePendingTransition(R.anim.no_animation, R.anim.fade_out)
        } else {
            MainActivityNavigator(host).apply {
                destination = BadgeDestinationType.DISCOVER
                enterAnim = R.anim.no_animation
                exitAnim = R.anim.fade_out
                clearTask = true
                start()
            }
        }
    }
}
