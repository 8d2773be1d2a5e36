package launcher

import app.format.PriceFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Counts [durationMs] down in [scope]: [onTick], when given, gets the time left once a second and
 * [onFinish] runs at zero. Cancelling the returned job stops it.
 */
fun startCountdown(scope: CoroutineScope, durationMs: Long, onTick: ((Long) -> Unit)?, onFinish: () -> Unit): Job =
    PriceFormatter.startCountdown(scope, durationMs, { onTick?.invoke(it) }, { onFinish() })
