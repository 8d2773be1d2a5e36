package rating

import app.flow.RatingQuestionsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when the overall rating crosses the 3-star threshold: the questions are chosen again
 * for the new rating.
 */
class ResetRatingState(
    private val viewModel: RatingQuestionsViewModel,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resetQuestions()
    }
}
