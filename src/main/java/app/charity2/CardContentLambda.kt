/*
 * Draws one of three cards inside a column slot, chosen by variant: a voucher-received
 * confirmation (0), a survey-code prompt with a close icon (1), or a vouchers-for-all card (any
 * other value). Each card binds the same two caller callbacks, onPrimaryClick and
 * onSecondaryClick, to different controls and labels depending on the variant. invoke() fits the
 * instance to the composable column content shape. It builds a lambda over renderCard and forwards
 * the scope, composer and change flags to it, so renderCard only runs during composition.
 */
package app.charity2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.R
import components.PrimaryButton
import components.SecondaryButton
import components.TextLinkButton
import theme.TextStyles
import theme.ThemeColors
import theme.TypographyTheme

class CardContentLambda(
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Variant is a constructor val, so the card never switches while this instance lives; showing
     * a different card needs a new instance.
     */
    @Composable
    fun renderCard(scope: ColumnScope) {
        when (variant) {
            0 -> {
                // Kept in a local so the column background and the primary button's content colour
                // are the same surface colour.
                val background = ThemeColors.surface
                Column(modifier = Modifier.background(background, RectangleShape)) {
                    // The title and subtitle use the same 16 dp side inset as the button below, so
                    // their left edges line up.
                    Text(
                        text = stringResource(R.string.we_ve_received_your_voucher_txt),
                        modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
                        style = TextStyles.title
                    )
                    Text(
                        text = stringResource(R.string.your_feedback_helps_us_improve_txt),
                        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                        style = TextStyles.subtitle
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 24.dp),
                        thickness = 1.dp,
                        color = ThemeColors.divider
                    )
                    // The container uses the primary colour and the content uses the card's
                    // surface colour, so the label shows in the card background colour on a
                    // primary fill.
                    PrimaryButton(
                        text = stringResource(R.string.another_voucher_txt),
                        onClick = { onPrimaryClick() },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = ThemeColors.primary,
                            contentColor = background,
                            disabledContainerColor = ThemeColors.disabledContainer,
                            disabledContentColor = ThemeColors.disabledContent
                        )
                    )
                    // The secondary action is a clickable text rather than a button; fillMaxWidth
                    // makes the whole row width tappable, and TextAlign.Center keeps the label
                    // centred within it.
                    Text(
                        text = stringResource(R.string.i_have_a_distributor_code_txt),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp)
                            .composed { Modifier.clickable { onSecondaryClick() } },
                        textAlign = TextAlign.Center,
                        style = TextStyles.link
                    )
                }
            }
            // Variant 1 is the survey-code card; its outer padding and inner gaps come from
            // dimension resources instead of fixed dp values.
            1 -> {
                Column(modifier = Modifier.padding(dimensionResource(2131166088))) {
                    // Header row with image, text column and close icon side by side, and a bottom
                    // gap before the full-width button.
                    Row(
                        modifier = Modifier
                            .padding(bottom = dimensionResource(2131166091))
                            .fillMaxWidth()
                    ) {
                        // The image is decorative, so it has no content description; it is fixed
                        // at 64 dp and centred vertically against the text.
                        Image(
                            painter = painterResource(2131231148),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .wrapContentSize()
                                .size(64.dp)
                        )
                        // weight(1f) gives the text column all the width left after the 64 dp
                        // image and the 24 dp icon, so long text wraps instead of pushing the icon
                        // out of the row.
                        Column(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = dimensionResource(2131166100), end = dimensionResource(2131166100))
                                .fillMaxWidth()
                                .weight(1f)
                        ) {
                            // The heading uses a one-off style built from the theme font family at
                            // 24 sp rather than a shared text style.
                            Text(
                                text = stringResource(R.string.add_a_survey_code_txt),
                                style = TextStyle(
                                    color = ThemeColors.primary,
                                    fontSize = 24.sp,
                                    fontFamily = TypographyTheme.fontFamily
                                )
                            )
                            Text(
                                text = stringResource(R.string.fill_out_a_short_10_question_survey_get_2_days_of_claims_txt),
                                modifier = Modifier.padding(top = dimensionResource(2131166100)),
                                style = TypographyTheme.body.copy(
                                    color = ThemeColors.secondaryText,
                                    textAlign = TextAlign.Start
                                )
                            )
                        }
                        // In this variant the secondary callback is bound to the close icon, not
                        // to a text control as in the other two cards.
                        IconButton(
                            onClick = { onSecondaryClick() },
                            modifier = Modifier.size(24.dp)
                        ) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                    // onPrimaryClick is passed directly here instead of being wrapped in a new
                    // lambda; the call made on click is the same.
                    PrimaryButton(
                        text = stringResource(R.string.fill_out_survey_txt),
                        onClick = onPrimaryClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            else -> {
                // The default card has a centred heading, a full-width button and a text link
                // beneath it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(dimensionResource(2131166091))
                ) {
                    Text(
                        text = stringResource(R.string.vouchers_for_all_txt),
                        modifier = Modifier.fillMaxWidth(),
                        style = TypographyTheme.heading.copy(
                            color = ThemeColors.secondaryText,
                            textAlign = TextAlign.Center
                        )
                    )
                    // Here onPrimaryClick drives a secondary-styled button, so the primary
                    // callback is not always tied to the primary-styled control.
                    SecondaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = dimensionResource(2131166091),
                                start = dimensionResource(2131166092),
                                end = dimensionResource(2131166092)
                            )
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(R.string.grant_access_txt),
                        onClick = { onPrimaryClick() }
                    )
                    // The link uses the same horizontal inset resource as the button above, so
                    // both controls span the same width.
                    TextLinkButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(2131166092))
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(R.string.use_a_code_txt),
                        style = TextStyles.textButton,
                        onClick = { onSecondaryClick() }
                    )
                }
            }
        }
    }

    /**
     * Runs when the instance is used as column content; composition reaches renderCard only
     * through this lambda.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable (ColumnScope) -> Unit = { renderCard(it) }
        // A composable lambda is compiled to a function that takes the composer explicitly.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (ColumnScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }
}
