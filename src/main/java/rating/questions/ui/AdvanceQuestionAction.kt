/*
 * Moves the questions pager forward one page, or two when the view model has no answer for the
 * next page; once no forward scroll is left, it runs the delayed loading sequence that submits the
 * rating.
 */
package rating.questions.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.AdvanceQuestionAction(
    fragment: RatingQuestionsFragment,
    pagerState: PagerState,
    loadingVisible: MutableState<Boolean>,
    contentVisible: MutableState<Boolean>,
) {
    if (pagerState.canScrollForward) {
        // Skip the next page when it has no answer to show
        if (fragment.getViewModel().hasAnswer(pagerState.currentPage + 1)) {
            pagerState.scrollToPage(pagerState.currentPage + 1)
            return
        }
        // From page 2, an unanswered page 3 means landing directly on page 4.
        pagerState.scrollToPage(pagerState.currentPage + 2)
        return
    }
    // Reached only on the last page, so the rating is submitted and the thanks screen opened
    // instead of scrolling.
    DelayedLoadingState(
        loadingVisible,
        contentVisible,
        fragment
    )
}
