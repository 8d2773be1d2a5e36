package app.demographics

import J.PagerStateOf
import androidx.compose.runtime.MutableState
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The demographics questions' "next": sends the answers given so far, then shows the next
 * question; after the last one the questions close. [isLoading] is raised while the pager moves,
 * [isContentDisplayed] is cleared so the next question's content comes in anew.
 */
class NextPageAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerStateOf,
    private val isLoading: MutableState<Any?>,
    private val isContentDisplayed: MutableState<Any?>,
    private val fragment: DemographicsQuestionsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.saveAnswerAndMoveToNextScreen()
        val next = pagerState.state.currentPage + 1
        if (next >= fragment.viewModel.screens.size) {
            fragment.requireActivity().finish()
            return
        }
        isLoading.value = true
        scope.launch {
            pagerState.state.animateScrollToPage(next)
            isContentDisplayed.value = false
            isLoading.value = false
        }
    }
}
