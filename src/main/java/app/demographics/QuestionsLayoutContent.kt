@file:Suppress("UNCHECKED_CAST")

package app.demographics

import J.PagerStateOf
import T.m_2
import Y0.s_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.model.remote.DemographicsScreens
import theme.AppColors
import theme.AppTextStyles

/**
 * The demographics questions' layout content (compiled form: composer, changed): a top row with
 * "back" (from the second question on, [goToPreviousPage]) and the question's number out of
 * [size], then the pager with one question per page, drawn by the fragment's own question
 * content, whose answer runs [goToNextPage]. The spinner covers it while [isLoading].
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
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        if (pagerState.state.currentPage > 0) {
                            TextButton(onClick = { goToPreviousPage() }) { Text(text = "Back") }
                        }
                        Text(
                            text = "${pagerState.state.currentPage + 1}/$size",
                            style = AppTextStyles.bodyStyle,
                            modifier = Modifier.padding(start = 16.dp),
                        )
                    }
                    HorizontalPager(state = pagerState.state, userScrollEnabled = false) { page ->
                        val pageScreen = fragment.viewModel.screens.getOrElse(page) { screen }
                        fragment.renderScreen(pageScreen) { goToNextPage() }
                        LaunchedEffect(pageScreen) { isContentDisplayed.value = true }
                    }
                }
                if (isLoading.value == true) {
                    CircularProgressIndicator(color = AppColors.primary, modifier = Modifier.align(Alignment.Center))
                }
            }
        }
        (body as (Composer, Int) -> Unit)((composer as m_2).c, 0)
    }
}
