/*
 * Emits true on refreshingState, waits delayMillis, then emits false.
 */
package app.discover

import kotlinx.coroutines.delay

internal suspend fun DiscoverViewModel.setLoadingCoroutine(delayMillis: Long) {

    refreshingState.emit(true)
    delay(delayMillis)
    refreshingState.emit(false)
}
