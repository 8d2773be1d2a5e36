/*
 * Waits 500 ms, then calls refreshPage(true, true) on the fragment.
 */
package app.browse2

import kotlinx.coroutines.delay

class DelayedRefreshCoroutine(
    private val fragment: BrowseFragment
) {
    suspend fun run() {
        delay(500L)
        fragment.refreshPage(true, true)
    }
}
