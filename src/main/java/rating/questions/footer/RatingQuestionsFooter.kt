package rating.questions.footer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppColors

/**
 * The rating questions' button row: continue, or done on the last page ([isLastPage]), running
 * [onNext]. It waits for an answer ([nextDisabled]) except on the amount-spent question
 * ([isHowMuchSpent]), which may be left empty.
 */
@Composable
fun RatingQuestionsFooter(modifier: Modifier, nextDisabled: Boolean, isLastPage: Boolean, onNext: () -> Unit, isHowMuchSpent: Boolean) {
    Button(
        onClick = onNext,
        enabled = !nextDisabled || isHowMuchSpent,
        modifier = modifier.fillMaxWidth().padding(16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
    ) {
        Text(stringResource(if (isLastPage) R.string.done else R.string.continue_text))
    }
}
