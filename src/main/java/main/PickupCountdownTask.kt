package main

import app.main.nav.DateFormatter
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

/**
 * The single-order banner's countdown: from 30 minutes before the pickup starts the banner's
 * subtext shows the minutes left (then "now"), once a minute, until the pickup window ends.
 */
class PickupCountdownTask(
    @JvmField val secondsUntilCountdown: Long,
    @JvmField val pickupStartTime: Long,
    @JvmField val pickupEndTime: Long,
    @JvmField val activity: MainActivity,
    @JvmField val order: Order
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A delivered (manufacturer's) order has no pickup: its banner keeps the line that bind() gave it.
        if (order.orderType == OrderType.MANUFACTURER) return
        // Until the countdown starts the banner keeps the start time that bind() gave it.
        if (secondsUntilCountdown > 0) {
            delay(TimeUnit.SECONDS.toMillis(secondsUntilCountdown))
        }
        val intervalStart = order.pickupInterval?.intervalStart ?: return
        while (DateFormatter.now() < pickupEndTime) {
            val secondsLeft = TimeUnit.MILLISECONDS.toSeconds(pickupStartTime - DateFormatter.now())
            val text = activity.formatPickupCountdown(
                secondsLeft,
                intervalStart,
                R.string.active_orders_main_paging_subtext_today,
                R.string.active_orders_main_paging_subtext_tomorrow,
                -1,
                R.string.active_orders_main_paging_subtext_minutes,
                R.string.active_orders_main_paging_subtext_now
            )
            activity.mainViewBinding?.alertBanner?.setSubtext(text)
            delay(TimeUnit.MINUTES.toMillis(1L))
        }
    }
}
