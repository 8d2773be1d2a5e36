/*
 * Shows the rating questions title header by giving RatingQuestionHeader the modifier, then the
 * title string, then its body string.
 */
package rating.questions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import components.RatingQuestionHeader

@Composable
fun RatingTitleContent(modifier: Modifier) {
    RatingQuestionHeader(
        modifier,
        stringResource(id = R.string.rating_questions_title),
        stringResource(id = R.string.rating_questions_title_body)
    )
}
