package app.charity.callbacks

import com.app.tgtg.activities.orderview.charity.CharityOrderActivity

/**
 * Suspends three seconds before showing the dialog. If the coroutine is cancelled first, the
 * dialog never shows.
 */
suspend fun CharityOrderActivity.delayedRefresh() {
    kotlinx.coroutines.delay(3000)
    showLoyaltyCardDialog()
}
