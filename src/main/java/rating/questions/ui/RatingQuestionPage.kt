package rating.questions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment

/** The pager's page [page]: the fragment's question at that index, its input focused by [focusRequester]; done runs [onDone]. */
@Composable
fun RatingQuestionsFragment.RatingQuestionPage(page: Int, focusRequester: androidx.compose.ui.focus.FocusRequester, onDone: () -> Unit) =
    renderQuestion(page, Modifier.focusRequester(focusRequester), onDone)
