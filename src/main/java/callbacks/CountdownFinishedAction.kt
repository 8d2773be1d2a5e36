package callbacks

import app.util.formatHoursMinutesAndSeconds
import orders.TimeTextUpdater

/** Runs when an order row's countdown reaches zero (kind 4): the row's time text shows zero. */
internal class CountdownFinishedAction(private val updater: TimeTextUpdater, private val kind: Int) : () -> Unit {
    override fun invoke() {
        updater.update(formatHoursMinutesAndSeconds(0L))
    }
}
