package app.common

import J.PagerStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An action run in [scope] on a pager ([pagerState]); [kind] 7 goes back one page (nothing on the
 * first page).
 */
class ScopedAction(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val pagerState: PagerStateOf,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                val page = pagerState.state.currentPage
                if (page > 0) scope.launch { pagerState.state.animateScrollToPage(page - 1) }
            }
        }
    }
}
