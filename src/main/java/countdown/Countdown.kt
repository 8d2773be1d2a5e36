package countdown

import android.text.format.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts [durationMs] down in this scope: [onTick] gets the time left as "01:23:45" once a second
 * and [onFinish] runs at zero. Cancelling the returned job stops both.
 */
fun CoroutineScope.startCountdown(durationMs: Long, onFinish: () -> Unit, onTick: suspend (String) -> Unit): Job =
    launch {
        var left = durationMs
        while (left > 0) {
            onTick(DateUtils.formatElapsedTime(left / 1000))
            val step = minOf(1000L, left)
            delay(step)
            left -= step
        }
        onFinish()
    }
