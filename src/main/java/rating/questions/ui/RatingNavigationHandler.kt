/*
 * Builds a per-page answer handler: kind picks which view-model state receives the value. A
 * coroutine on the fragment's lifecycleScope then waits 500 milliseconds before calling nextPage.
 * Kinds 0 and 2 take Int ratings, while kind 1 and all other kinds take RatingReasons.
 */
package rating.questions.ui

import androidx.lifecycle.lifecycleScope
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import com.app.tgtg.model.local.RatingReasons
import kotlinx.coroutines.launch

/** Stores the answer of a page, then moves to the next page after a short delay. */
fun RatingNavigationHandler(
    kind: Int,
    fragment: RatingQuestionsFragment,
    nextPage: () -> Unit
): (Any?) -> Unit = { value ->
    when (kind) {
        0 -> {
            // The cast throws if value is not an Int. The state is written before the delay, so it
            // updates even if the page change never happens.
            val overallRating = value as Int
            fragment.getViewModel().overallRating.value = overallRating
            // lifecycleScope cancels the pending nextPage if the fragment's lifecycle is destroyed
            // first.
            fragment.lifecycleScope.launch {
                DelayedCallbackOne(nextPage)
            }
        }

        1 -> {
            val usualIssueReasons = value as RatingReasons
            fragment.getViewModel().usualIssueReason.value = usualIssueReasons
            fragment.lifecycleScope.launch {
                DelayedCallbackTwo(nextPage)
            }
        }

        2 -> {
            val foodVarietyRating = value as Int
            fragment.getViewModel().foodVarietyRating.value = foodVarietyRating
            fragment.lifecycleScope.launch {
                DelayedCallbackThree(nextPage)
            }
        }

        else -> {
            // Every kind other than 0, 1 and 2 arrives here and must pass a RatingReasons.
            val recommendationRating = value as RatingReasons
            fragment.getViewModel().recommendationReason.value = recommendationRating
            fragment.lifecycleScope.launch {
                DelayedCallbackFour(nextPage)
            }
        }
    }
}
