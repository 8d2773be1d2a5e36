/*
 * Moves the pager back one page when it can scroll backward, as a suspend block on a coroutine
 * scope; on the first page it does nothing.
 */
package app.demographics

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class RewindPagerEffect(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val previousIndex = pagerState.run {
            if (canScrollBackward) currentPage - 1 else null
        }
        // animateScrollToPage suspends until the scroll animation ends.
        if (previousIndex != null) pagerState.animateScrollToPage(previousIndex)
    }

    /** The compiled call form, which passes the continuation the block is started with. */
    constructor(pagerState: PagerState, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(pagerState)
}
