/*
 * Lays out the rating questions' header as a column. The first row holds an optional back button,
 * the step number and a close button pushed to the far end. Below it come the store name, a row of
 * five tappable stars and an optional subtitle. The header keeps no state: rating, step and
 * showBanner come from the caller, which must act on the callbacks to change them.
 */
package rating.questions.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/**
 * The rating questions' header: back (from the second step on, [onPrevious]) and close
 * ([onClose]) around the step, the store's name, five stars showing [rating] (a tap on one hands
 * its number to [onRate]) and, while [showBanner], the questions' subtitle.
 */
@Composable
fun RatingQuestionsPage(
    modifier: Modifier,
    storeNameAndBranch: String,
    rating: Int,
    step: Int,
    onPrevious: () -> Unit,
    onRate: (Int) -> Unit,
    onClose: () -> Unit,
    showBanner: Boolean,
) {
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Back appears only from step 2 on. At step 1, or at 0 or below, the row starts with
            // the step number.
            if (step > 1) {
                IconButton(onClick = onPrevious) { Icon(painterResource(R.drawable.ic_back), null, tint = AppColors.Icon) }
            }
            // The step is shown as its bare number, so step 3 reads "3".
            Text("$step", style = AppTypography.caption)
            // The weighted spacer takes the row's leftover width, which keeps close at the right
            // end whether or not back is shown.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onClose) {
                Icon(painterResource(R.drawable.ic_close), stringResource(R.string.a11y_button_close), tint = AppColors.Icon)
            }
        }
        Text(storeNameAndBranch, style = AppTypography.title)
        Row(Modifier.padding(top = 8.dp)) {
            // All five stars are always drawn. With rating 3, stars 1–3 get the primary colour and
            // 4–5 the divider colour. A rating of 0 greys them all, and any rating above 5 colours
            // them all. Tapping star 4 calls onRate(4) whatever the current rating.
            for (star in 1..5) {
                Icon(
                    painterResource(R.drawable.ic_special_rewards_star),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp).clickable { onRate(star) },
                    tint = if (star <= rating) AppColors.primary else AppColors.divider,
                )
            }
        }
        // The subtitle sits below the stars only while showBanner is true.
        if (showBanner) Text(stringResource(R.string.rating_questions_subtitle), modifier = Modifier.padding(top = 8.dp), style = AppTypography.body)
    }
}
