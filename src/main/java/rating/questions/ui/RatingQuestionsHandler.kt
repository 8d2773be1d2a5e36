/*
 * Builds an input handler. Kind 0 toggles a reason in ratingReasons, kind 1 stores the moneySpent
 * text, and any other kind stores the feedback text; each write replaces the state's value.
 */
package rating.questions.ui

import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import com.app.tgtg.model.local.RatingReasons

/** Toggles a selected reason, or stores the money spent or the feedback text. */
fun RatingQuestionsHandler(
    kind: Int,
    fragment: RatingQuestionsFragment
): (Any?) -> Unit = { value ->
    when (kind) {
        0 -> {
            val issue = value as RatingReasons
            val viewModel = fragment.getViewModel()
            val current = viewModel.ratingReasons.value
            // A new list is assigned rather than mutated. filterNot drops every copy of issue, and
            // + appends it at the end, so with [A, B], passing B gives [A] and passing C gives [A,
            // B, C].
            viewModel.ratingReasons.value = when (current.contains(issue)) {
                true -> current.filterNot { it == issue }
                false -> current + listOf(issue)
            }
        }

        // value must be a String here and in else, or the cast throws.
        1 -> {
            val experienceText = value as String
            val viewModel = fragment.getViewModel()
            viewModel.moneySpent.value = experienceText
        }

        else -> {
            val improvementText = value as String
            val viewModel = fragment.getViewModel()
            viewModel.feedback.value = improvementText
        }
    }
}
