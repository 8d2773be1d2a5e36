/*
 * Shows the rating questions subtitle header by giving RatingQuestionHeader the modifier, then the
 * subtitle string, then its body string.
 */
package rating.questions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import components.RatingQuestionHeader

@Composable
fun RatingSubtitleContent(modifier: Modifier) {
    RatingQuestionHeader(
        modifier,
        stringResource(id = R.string.rating_questions_subtitle),
        stringResource(id = R.string.rating_questions_subtitle_body)
    )
}
