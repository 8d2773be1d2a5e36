package orders

import androidx.compose.runtime.MutableState
import app.format.PriceFormatter
import app.util.formatHoursMinutesAndSeconds
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Counts down from [startTime] to the end of the pickup window ([endTime]; both epoch ms) into
 * [remaining] as h:mm:ss, replacing a countdown still running in [jobRef]. With no time left, or
 * no end known, it shows zero and calls [onFinished] at once; otherwise when the count ends.
 */
fun runPickupCountdown(
    endTime: Long?,
    startTime: Long,
    jobRef: Ref.ObjectRef<Job>,
    scope: CoroutineScope,
    remaining: MutableState<String>,
    onFinished: () -> Unit,
) {
    val left = if (endTime != null) endTime - startTime else 0L
    if (left <= 0L) {
        jobRef.element?.takeIf { it.isActive }?.cancel()
        remaining.value = formatHoursMinutesAndSeconds(0L)
        onFinished()
        return
    }
    jobRef.element?.takeIf { it.isActive }?.cancel()
    jobRef.element = PriceFormatter.startCountdown(scope, left, { remaining.value = formatHoursMinutesAndSeconds(it) }) {
        remaining.value = formatHoursMinutesAndSeconds(0L)
        onFinished()
    }
}
