package app.demographics

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class RewindPagerEffect(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // previousIndex is null on the first page, so rewinding there does nothing.
        val previousIndex = pagerState.run {
            if (canScrollBackward) currentPage - 1 else null
        }
        if (previousIndex != null) pagerState.animateScrollToPage(previousIndex)
    }
}
