/*
 * Turns an optional end time into either a running countdown that writes formatted time into
 * remaining, or a zero display followed by onFinished. The job lives in a shared Ref, so each run
 * can cancel the job left by an earlier one.
 */
package app.charity.ui

import androidx.compose.runtime.MutableState
import app.badge.ui.StateSetterAction
import app.format.PriceFormatter
import app.util.formatHoursMinutesAndSeconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * Starts a countdown job for the time left until [endTime], replacing a still active one, or
 * shows zero and calls [onFinished] when there is no time left.
 */
class CountdownCoroutine(
    private val endTime: Long?,
    private val startTime: Long,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val remaining: MutableState<String>,
    private val onFinished: () -> Unit,
) {
    suspend fun run() {
        if (endTime != null) {
            // For example, endTime 10000 and startTime 4000 give 6000 ms, so a 6000 ms countdown
            // starts; equal times or a past end take the zero branch.
            val diff = endTime - startTime
            if (diff > 0L) {
                val currentJob = jobRef.element
                // An active earlier job is cancelled and cleared first, so only one countdown
                // writes to remaining.
                if (currentJob != null && currentJob.isActive) {
                    jobRef.element?.cancel(null)
                    jobRef.element = null
                }

                val totalDuration = endTime - startTime

                val timerJob = PriceFormatter.startCountdown(
                    scope,
                    totalDuration,
                    DurationFormatter,
                    StateSetterAction(remaining as MutableState<Any?>, 8),
                    EventType(remaining, null),
                )

                // Stored so the next run, or either zero branch, can cancel this job.
                jobRef.element = timerJob
            } else {
                jobRef.element?.takeIf { it.isActive }?.cancel()
                remaining.value = formatHoursMinutesAndSeconds(0L)
                onFinished()
            }
        } else {
            // A null endTime is handled exactly like an expired one.
            jobRef.element?.takeIf { it.isActive }?.cancel()
            remaining.value = formatHoursMinutesAndSeconds(0L)
            onFinished()
        }
    }
}
