package rating.questions.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppColors

/** The questions' progress: how far [currentPage] is through the [pageCount] pages, shown while [visible]. */
@Composable
fun RatingQuestionsProgress(visible: Boolean, currentPage: Int, pageCount: Int) {
    if (!visible || pageCount <= 0) return
    LinearProgressIndicator(
        progress = { (currentPage + 1f) / pageCount },
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.progressFill,
    )
}
