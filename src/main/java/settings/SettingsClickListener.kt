package settings

import android.os.SystemClock
import android.view.View
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import app.serverselection.ServerSelectionFragment

/**
 * Kind 0 goes back. Kind 1 counts quick taps on the version text: the seventh tap within a
 * second of the previous one opens the server selection.
 */
class SettingsClickListener(private val activity: SettingsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> {
                val now = SystemClock.elapsedRealtime()
                activity.tapCount = if (now - activity.lastTapTime < 1000) activity.tapCount + 1 else 1
                activity.lastTapTime = now
                if (activity.tapCount >= 7) {
                    activity.tapCount = 0
                    activity.supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, ServerSelectionFragment())
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
    }
}
