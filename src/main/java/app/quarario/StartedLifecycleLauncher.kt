/*
 * Hands the activity and Lifecycle.State.STARTED to repeatOnLifecycleOwner, with a block that
 * collects share events through OrderStateObserver.
 */
package app.quarario

import androidx.lifecycle.Lifecycle
import app.ui.util2.repeatOnLifecycleOwner
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity

class StartedLifecycleLauncher(private val activity: SurpriseBagOrderActivity) {

	suspend fun launch() {
		repeatOnLifecycleOwner(activity, Lifecycle.State.STARTED) {
			OrderStateObserver(activity).observe()
		}
	}
}
