/*
 * Switches to the main dispatcher and reapplies inset padding to the fragment, using the
 * activity's current insetsFlow value.
 */
package app.discover

import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mainActivityRefreshCoroutine(
  variant: Int,
  activity: MainActivity,
  model: DiscoverFragment,
) {
  withContext(Dispatchers.Main) { applyInsetsPadding(model, activity, variant, activity.insetsFlow.value) }
}
