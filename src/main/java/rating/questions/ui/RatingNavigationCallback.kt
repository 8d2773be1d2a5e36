/*
 * Builds a handler for one yes/no button. Kind selects one of four view-model answers and the
 * value stored, and nextPage is called after every store. The view model is fetched each time the
 * handler runs.
 */
package rating.questions.ui

import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment

/** Stores a yes/no answer, then moves to the next page. */
fun RatingNavigationCallback(
    kind: Int,
    fragment: RatingQuestionsFragment,
    nextPage: () -> Unit
): () -> Unit = {
    val viewModel = fragment.getViewModel()
    when (kind) {
        // Even kinds store true and odd kinds store false, and kind divided by 2 picks the
        // question. For example, kind 3 sets secondYesNoAnswer to false.
        0 -> {
            viewModel.firstYesNoAnswer.value = true
            nextPage()
        }

        1 -> {
            viewModel.firstYesNoAnswer.value = false
            nextPage()
        }

        2 -> {
            viewModel.secondYesNoAnswer.value = true
            nextPage()
        }

        3 -> {
            viewModel.secondYesNoAnswer.value = false
            nextPage()
        }

        4 -> {
            viewModel.thirdYesNoAnswer.value = true
            nextPage()
        }

        5 -> {
            viewModel.thirdYesNoAnswer.value = false
            nextPage()
        }

        6 -> {
            viewModel.fourthYesNoAnswer.value = true
            nextPage()
        }

        else -> {
            // Kind 7 and every value outside 0 to 6, including negatives, land here.
            viewModel.fourthYesNoAnswer.value = false
            nextPage()
        }
    }
}
