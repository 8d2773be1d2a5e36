/*
 * Starts the opt-in activity from the navigator's host activity with the re-opt-in context and
 * slide-down animations. Kind 0 asks for the newsletter opt-in and any other kind asks for the
 * push opt-in.
 */
package app.home

import android.content.Intent
import com.app.tgtg.R
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.main.MainActivity
import optin.OptInContext
import transitions.ActivityTransitions

class OptInRunnable(@JvmField val activity: MainActivity, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The navigator's activity serves both as the intent's context and as the activity
                // that starts it.
                val hostActivity = activity.navigator.activity
                val intent = Intent(hostActivity, OptInActivity::class.java)
                intent.putExtra("OPT_IN_TYPE", "newsletter")
                intent.putExtra("OPT_IN_CONTEXT", OptInContext.REOPTIN)
                hostActivity.startActivity(
                    intent,
                    ActivityTransitions.optionsBundle(hostActivity, R.anim.slide_down, R.anim.slide_down_out)
                )
            }
            else -> {
                val hostActivity = activity.navigator.activity
                val intent = Intent(hostActivity, OptInActivity::class.java)
                intent.putExtra("OPT_IN_TYPE", "push")
                intent.putExtra("OPT_IN_CONTEXT", OptInContext.REOPTIN)
                hostActivity.startActivity(
                    intent,
                    ActivityTransitions.optionsBundle(hostActivity, R.anim.slide_down, R.anim.slide_down_out)
                )
            }
        }
    }
}
