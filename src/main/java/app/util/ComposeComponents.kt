package app.util

import T.composeWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.TypographyTheme

// The invitation sheet's small composables, called in their compiled form with the caller's
// composer (T.m_2) and changed flags; each hands on to the composable of the same job.
object ComposeComponents {
    /** The sheet's title image ([imageRes]) with its [contentDescription]. */
    @JvmStatic
    fun showTitle(imageRes: Int, changed: Int, composer: T.m_2, contentDescription: String?) = composeWith(composer) {
        Image(painter = painterResource(imageRes), contentDescription = contentDescription)
    }

    /** The spinner shown while the store's logo loads; bit 0 of [defaults] leaves [modifier] out. */
    @JvmStatic
    fun showLogoLoader(modifier: Modifier?, composer: T.m_2, changed: Int, defaults: Int) = composeWith(composer) {
        val base = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        CircularProgressIndicator(modifier = base.size(24.dp), color = AppColors.primary)
    }

    /**
     * A line of the invitation's description: [textValue], or the string [textRes] when there is
     * none, in at most [maxLines] lines (no limit when bit 2 of [defaults] is set); the selected
     * line is bold in the primary colour.
     */
    @JvmStatic
    fun showDescription(textRes: Int, textValue: String?, maxLines: Int, isSelected: Boolean, composer: T.m_2, changed: Int, defaults: Int) =
        composeWith(composer) {
            Text(
                text = textValue ?: stringResource(textRes),
                style = TypographyTheme.body,
                color = if (isSelected) AppColors.primary else AppColors.textPrimary,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                maxLines = if (defaults and 4 != 0) Int.MAX_VALUE else maxLines,
                overflow = TextOverflow.Ellipsis,
            )
        }
}
