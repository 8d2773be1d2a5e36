/*
 * Renders a text as one of two styled Compose Text elements, chosen by the integer kind.
 */
package app.quarario

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import theme.ThemeColors
import theme.TypographyTheme

class ContentRenderer(
    private val text: String,
    private val kind: Int,
) {
    @Composable
    fun RenderContent() {
        // Only kind 0 gets the code style; every other value, negatives included, shows the full
        // text centred in body style. A text shorter than four characters is kept whole by
        // takeLast, so "ab" becomes "AB".
        when (kind) {
            // Shows the last four characters, upper-cased in the current locale
            0 -> Text(
                text = text.takeLast(4).toUpperCase(Locale.current),
                style = TypographyTheme.codeStyle
                    .copy(color = ThemeColors.codeColor, fontWeight = M0.D_2.h, letterSpacing = 2.13.sp)
            )

            else -> Text(
                text = text,
                style = TypographyTheme.bodyStyle
                    .copy(color = ThemeColors.bodyColor, textAlign = TextAlign.Center)
            )
        }
    }
}
