package formatting

import android.text.format.DateUtils
import app.format.PriceFormatter
import com.app.tgtg.model.remote.payment.Price
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A card's countdown: [onTick] gets the time left as "01:23:45" once a second and [onFinish] runs
 * at zero. Cancelling the returned job stops it.
 */
fun CoroutineScope.startTimer(durationMs: Long, onFinish: () -> Unit = {}, onTick: (String) -> Unit): Job =
    PriceFormatter.startCountdown(this, durationMs, { onTick(DateUtils.formatElapsedTime(it / 1000)) }, { onFinish() })

fun formatDistance(distanceKm: Double?): String = PriceFormatter.formatDistance(distanceKm)

fun formatPrice(price: Price?): String = PriceFormatter.formatPrice(price, 1)
