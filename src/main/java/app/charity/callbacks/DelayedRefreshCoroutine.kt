/*
 * Shows the loyalty card dialog on the charity order screen three seconds after being started,
 * wrapped as a suspend function that takes a scope.
 */
package app.charity.callbacks

import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CharityOrderActivity.delayedRefresh() {
    // If the coroutine is cancelled during this wait, the dialog is not shown.
    kotlinx.coroutines.delay(3000)
    showLoyaltyCardDialog()
}

/** The coroutine that app.charity.ui.ClickAction launches once a collection is confirmed. */
class DelayedRefreshCoroutine(
    private val activity: CharityOrderActivity,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.delayedRefresh()
}
