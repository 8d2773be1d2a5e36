/*
 * Advances the questions pager one page per run, or on the last page reveals the finished state
 * and leaves the screen. Each run finishes only after the scroll or the whole reveal sequence.
 */
package app.demographics

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RevealQuestionsEffect(
    private val pagerState: PagerState,
    private val introVisible: MutableState<Boolean>,
    private val questionsVisible: MutableState<Boolean>,
    private val hostFragment: DemographicsQuestionsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val nextIndex = pagerState.run { if (canScrollForward) currentPage + 1 else null }
        if (nextIndex != null) {
            pagerState.animateScrollToPage(nextIndex)
        } else {
            // Last page: switch both states one after the other, then navigate on.
            introVisible.value = true
            // If the coroutine is cancelled during either delay, the later steps, navigation
            // included, do not run.
            delay(600)
            questionsVisible.value = true
            delay(600)
            hostFragment.findNavController().navigate(2131363746, null)
        }
    }
}
