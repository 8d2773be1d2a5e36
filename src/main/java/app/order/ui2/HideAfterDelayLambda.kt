/*
 * Suspends for 4000 ms, then sets showState's value to false.
 */
package app.order.ui2

import kotlinx.coroutines.delay

internal suspend fun hideAfterDelay(showState: T.h0_2) {
    delay(4000L)
    showState.value = false
}
