@file:Suppress("UNCHECKED_CAST")

package app.demographics

import J.PagerStateOf
import T.m_2
import Y0.s_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.model.remote.DemographicsScreens

/**
 * The demographics questions' layout content (compiled form: composer, changed), the content of
 * the questions' ConstraintLayout: the layout [scope] is reset, then DemographicsQuestionsContent
 * lays out the header, the progress bar and the pager in it.
 */
class QuestionsLayoutContent(
    private val scope: s_2,
    private val onHelpersChanged: Function0<*>,
    private val pagerState: PagerStateOf,
    private val fragment: DemographicsQuestionsFragment,
    private val screen: DemographicsScreens,
    private val goToPreviousPage: Function0<*>,
    private val isContentDisplayed: MutableState<Any?>,
    private val isLoading: MutableState<Any?>,
    private val size: Int,
    private val goToNextPage: Function0<*>,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = {
            scope.reset()
            scope.DemographicsQuestionsContent(
                pagerState.state, fragment, screen, goToPreviousPage as () -> Unit,
                isContentDisplayed as MutableState<Boolean>, isLoading as MutableState<Boolean>, size, goToNextPage as () -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)((composer as m_2).c, 0)
    }
}
