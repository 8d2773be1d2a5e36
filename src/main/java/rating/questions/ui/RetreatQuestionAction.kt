/*
 * Moves the questions pager back one page, or two when the view model has no answer for the
 * previous page; on the first page, where no backward scroll is possible, it does nothing.
 */
package rating.questions.ui

import androidx.compose.foundation.pager.PagerState
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.RetreatQuestionAction(
    fragment: RatingQuestionsFragment,
    pagerState: PagerState,
) {
    if (pagerState.canScrollBackward) {
        // Skip the previous page when it has no answer to show
        if (fragment.getViewModel().hasAnswer(pagerState.currentPage - 1)) {
            pagerState.scrollToPage(pagerState.currentPage - 1)
        } else {
            // From page 3, an unanswered page 2 means landing directly on page 1.
            pagerState.scrollToPage(pagerState.currentPage - 2)
        }
    }
}
