package rating.questions.ui

import kotlinx.coroutines.delay

/**
 * Suspends 500 milliseconds, then runs callback; cancelling during the wait skips it.
 */
suspend fun DelayedCallbackThree(callback: () -> Unit) {
    delay(500L)
    callback()
}
