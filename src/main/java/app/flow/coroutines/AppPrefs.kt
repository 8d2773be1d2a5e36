package app.flow.coroutines

import androidx.compose.runtime.MutableState
import app.main.nav.DateFormatter

/**
 * The end of a flash-sale countdown (kind 0): the countdown is no longer running and the time left
 * shows zero, as when no countdown was started.
 */
class AppPrefs(
    private val kind: Int,
    private val countdownActive: MutableState<Any?>,
    private val remainingTime: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        countdownActive.value = false
        remainingTime.value = DateFormatter.formatDuration(0L)
    }
}
