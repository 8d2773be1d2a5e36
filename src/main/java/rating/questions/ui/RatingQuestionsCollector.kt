/*
 * Scrolls the pager to each page index the view model's label flow emits; collect suspends until
 * that flow completes or the calling scope is cancelled.
 */
package rating.questions.ui

import androidx.compose.foundation.pager.PagerState
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.RatingQuestionsCollector(
    fragment: RatingQuestionsFragment,
    pagerState: PagerState,
) {
    fragment.getViewModel().label.collect { page -> pagerState.scrollToPage(page) }
}
