/*
 * Runs the end-of-questions sequence: it shows the loading overlay, reveals the progress content
 * 600 ms later, and waits another 600 ms before submitting the rating and navigating to the thanks
 * screen.
 */
package rating.questions.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.app.tgtg.R
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import kotlinx.coroutines.delay

suspend fun DelayedLoadingState(
    loadingVisible: MutableState<Boolean>,
    contentVisible: MutableState<Boolean>,
    fragment: RatingQuestionsFragment,
) {
    loadingVisible.value = true
    delay(600L)
    contentVisible.value = true
    delay(600L)

    // Submission comes only after both delays, so if the calling coroutine is cancelled before
    // then, neither the submit nor the navigation happens.
    fragment.submitRating(true)
    fragment.findNavController().navigate(R.id.action_ratingQuestions_to_ratingPartnerThanks, null)
}
