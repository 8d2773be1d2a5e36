/*
 * Renders one of five layouts, picked by the kind value, for a caller that invokes it as a
 * three-argument function with a scope, a Composer and change flags. The text given at
 * construction fills the main label in every layout. Kind 0 swaps in a default string when that
 * text is empty, and kind 3 places it between two fixed strings. The composable layout lambda is
 * built inside invoke and then called directly with the supplied composer, so the content goes
 * into whatever composition the caller is running.
 */
package app.order.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ButtonTypography
import com.app.tgtg.R
import theme.ThemeColors
import theme.TypographyTheme

// Content of several buttons and of one card, chosen by kind.
internal class ActionContent(
    private val text: String,
    val kind: Int,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // The layout is composable code, run with the caller's composer.
        val layout: @androidx.compose.runtime.Composable () -> Unit = {
        when (kind) {
            // Kind 0 is a single left-aligned label in the accent text colour, using the body1
            // style.
            0 -> {
                // An empty text shows the continue_text resource instead; any non-empty text is
                // shown exactly as given.
                val showText = if (text.isEmpty()) {
                    stringResource(id = R.string.continue_text)
                } else text
                Text(
                    text = showText,
                    style = TypographyTheme.body1.copy(color = ThemeColors.TextAccent, textAlign = TextAlign.Start)
                )
            }
            1 -> {
                // Kind 1 puts the label and an arrow icon together in the middle of a full-width
                // row, with 16 dp of padding on each side and an 8 dp gap between them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = text,
                        style = ButtonTypography.primaryLabel
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The arrow has no content description, so accessibility services announce
                    // only the label; its tint follows the theme text colour.
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_next),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(ThemeColors.Text)
                    )
                }
            }
            // Kind 2 is a single centred label in the action button style.
            2 -> {
                Text(text = text, textAlign = TextAlign.Center, style = ButtonTypography.actionLabel)
            }
            3 -> {
                // Kind 3 is a card row: a logo 64 dp wide on the left and a text column taking the
                // rest of the width, with card padding around both.
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.card_horizontal_padding),
                            vertical = dimensionResource(id = R.dimen.card_vertical_padding)
                        )
                        .fillMaxWidth()
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.img_logo_dark),
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentSize()
                            .width(64.dp)
                    )

                    // weight(1f) gives the column all the row width left after the logo, and its
                    // start padding reuses the card vertical padding dimension as the gap to the
                    // logo.
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = dimensionResource(id = R.dimen.card_vertical_padding))
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        // The title comes from the on_demand_engine resource at 24 sp, whatever
                        // text was passed in.
                        Text(
                            text = stringResource(id = R.string.on_demand_engine),
                            style = TextStyle(
                                color = ThemeColors.Text,
                                fontSize = 24.sp,
                                fontFamily = TypographyTheme.fontFamily
                            )
                        )
                        // The constructor text becomes the middle line, spaced from the title by
                        // text_top_padding.
                        text?.let {
                            Text(
                                text = it,
                                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.text_top_padding)),
                                style = TypographyTheme.body2.copy(color = ThemeColors.Text, textAlign = TextAlign.Start)
                            )
                        }
                        // A fixed caption in the subtle text colour closes the card.
                        Text(
                            text = stringResource(id = R.string.parcel_delivery),
                            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.text_top_padding)),
                            style = TypographyTheme.caption1.copy(color = ThemeColors.TextSubtle, textAlign = TextAlign.Start)
                        )
                    }
                }
            }
            // Kind 4 and every value not matched above produce the same centred label in the theme
            // button style, so kind 7 or -1 looks exactly like kind 4.
            4 -> {
                Text(text = text, textAlign = TextAlign.Center, style = TypographyTheme.button)
            }
            else -> {
                Text(
                    text = text,
                    textAlign = TextAlign.Center,
                    style = TypographyTheme.button
                )
            }
        }
        }
        // The composable lambda is called as a plain function of a Composer and an Int, with 0
        // passed as its change flags.
        @Suppress("UNCHECKED_CAST")
        val draw = layout as (Composer, Int) -> Unit
        draw(composer, 0)
    }
}
