/*
 * Draws a rating button's label inside a row, choosing the string from three flags. The text color
 * animates toward the highlight color whenever primary is true.
 */
package rating.questions.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import theme.ThemeColors
import theme.TypographyTheme

@Composable
fun RowScope.RatingAlternateButton(alternate: Boolean, primary: Boolean, secondary: Boolean) {
    td.c_2.a.a("RatingQuestionsBottom: alternate: $alternate")
    // primary takes precedence over secondary, and alternate only matters when primary is true.
    // For example, primary=false with secondary=true gives the maybe-later label, while both false
    // gives the email label.
    val buttonText = if (primary) {
        if (alternate) stringResource(id = R.string.rating_questions_button) else stringResource(id = R.string.rating_rate_my_bag_push)
    } else if (secondary) {
        stringResource(id = R.string.rating_maybe_later_button)
    } else {
        stringResource(id = R.string.rating_email_button)
    }
    // animateColorAsState fades between the two colors across recompositions instead of switching
    // at once.
    val buttonTextColor = animateColorAsState(
        if (primary) ThemeColors.highlightText else ThemeColors.defaultText,
        label = ""
    ).value
    Text(
        text = buttonText,
        style = TypographyTheme.buttonText.copy(color = buttonTextColor)
    )
}
