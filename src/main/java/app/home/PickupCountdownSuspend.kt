/*
 * Works out how long remains until the first order's pickup interval ends and starts a countdown
 * in the given scope. Each tick goes to AlertTimeSuspend, which writes the banner subtext, and
 * when the countdown finishes it runs OrderActionLambda kind 0 for the captured order.
 */
package app.home

import android.view.View
import app.main.nav.DateFormatter
import app.obnedor.mainpopup.ActiveOrderBannerPopup
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.order.Order
import countdown.startCountdown
import kotlinx.coroutines.CoroutineScope

/** Counts down to the end of the pickup interval of the first of the banner's orders. */
class PickupCountdownSuspend(
    @JvmField val orders: List<Order>,
    @JvmField val activity: MainActivity,
    @JvmField val order: Order
) : suspend (CoroutineScope) -> Unit {

    /** The banner's first showing counts down for the popup's orders. */
    constructor(popup: ActiveOrderBannerPopup, activity: MainActivity, order: Order) : this(popup.orders, activity, order)

    override suspend fun invoke(scope: CoroutineScope) {
        // The order list must not be empty, since orders[0] throws otherwise.
        val pickupInterval = orders[0].pickupInterval
        val intervalEnd = pickupInterval?.intervalEnd
        val endTimestamp: Long? = if (intervalEnd != null) {
            DateFormatter.parseToMillis(intervalEnd)
        } else {
            null
        }
        val currentTimeMillis = System.currentTimeMillis()
        val remaining: Long? = if (endTimestamp != null) {
            // For example, an end of 10:30:00 read at 10:20:00 gives 600000 ms; an end already
            // past gives a negative value, which is still passed on.
            endTimestamp - currentTimeMillis
        } else {
            null
        }
        val mainViewBinding = activity.mainViewBinding!!
        // The countdown view is hidden before starting, and ticks go to the subtext instead.
        mainViewBinding.alertBanner.binding.countdownView.visibility = View.GONE
        // Without an interval end no countdown starts, and the banner keeps the view hidden.
        if (remaining != null) {
            scope.startCountdown(
                remaining,
                onFinish = OrderActionLambda(activity, order, 0),
                onTick = AlertTimeSuspend(activity)
            )
        }
    }
}
