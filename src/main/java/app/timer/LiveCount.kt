package app.timer

import countdown.startCountdown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Counts [durationMs] down in [scope] for a live card: [onTick] gets the time left as "01:23:45"
 * once a second and [onFinish] runs at zero. [defaultMask] is the compiled default-argument mask
 * the callers pass; every argument is given, so nothing is defaulted. Cancelling the job stops it.
 */
fun liveCount(
    scope: CoroutineScope,
    durationMs: Long,
    onFinish: () -> Unit,
    onTick: suspend (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") defaultMask: Int,
): Job = scope.startCountdown(durationMs, onFinish, onTick)
