/*
 * Builds a click handler that clears focus synchronously and then launches AdvanceQuestionAction
 * in scope. The pager state and both progress-size flags are passed through unchanged.
 */
package rating.questions.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Clears focus, then runs AdvanceQuestionAction in the given scope. */
fun RatingFocusPagerAction(
    focusManager: FocusManager,
    scope: CoroutineScope,
    fragment: RatingQuestionsFragment,
    pagerState: PagerState,
    fullProgressWidth: MutableState<Boolean>,
    fullProgressHeight: MutableState<Boolean>
): () -> Unit = {
    focusManager.clearFocus()
    scope.launch {
        // Because this runs under launch, the returned lambda returns immediately, and the work is
        // cancelled along with scope.
        AdvanceQuestionAction(
            fragment,
            pagerState,
            fullProgressWidth,
            fullProgressHeight
        )
    }
}
