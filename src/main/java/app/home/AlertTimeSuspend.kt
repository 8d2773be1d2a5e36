/*
 * Puts each received time string into the alert banner's subtext and makes the subtext visible; it
 * throws if the activity's main view binding is still null.
 */
package app.home

import android.view.View
import com.app.tgtg.activities.main.MainActivity

/** Shows the remaining time in the alert banner. */
class AlertTimeSuspend(@JvmField val activity: MainActivity) : suspend (String) -> Unit {

    override suspend fun invoke(time: String) {
        val mainViewBinding = activity.mainViewBinding!!
        val binding = mainViewBinding.alertBanner.binding
        binding.tvSubtext.visibility = View.VISIBLE
        binding.tvSubtext.text = time
    }
}
