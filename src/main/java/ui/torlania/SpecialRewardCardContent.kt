/*
 * Draws a fixed promotional row: a 40 dp star icon, followed by a title and a subtitle. All of its
 * text, images and spacing come from resources, and it takes no inputs or callbacks.
 */
package ui.torlania

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography
import com.app.tgtg.R

/**
 * The ColumnScope receiver means it can only be called from within a Column's content.
 */
@Composable
fun ColumnScope.SpecialRewardCardContent() {
    // Padding is applied before fillMaxWidth, so the row spans the full width and its contents are
    // inset by the card and default margins.
    Row(modifier = Modifier
        .padding(
            horizontal = dimensionResource(R.dimen.card_padding_horizontal),
            vertical = dimensionResource(R.dimen.default_margin)
        )
        .fillMaxWidth()) {
        // A null contentDescription marks the star as decorative for accessibility services, and
        // the final size modifier fixes it at 40 dp.
        Image(
            painter = painterResource(R.drawable.ic_special_rewards_star),
            contentDescription =  null,
            modifier = Modifier
                .wrapContentSize()
                .size(40.dp)
        )
        // weight(1f) gives the text column all the width left after the icon, and the alignment
        // centres it vertically against the icon.
        Column(modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(start = dimensionResource(R.dimen.default_margin))
            .fillMaxWidth()
            .weight(1f)) {
            // Both texts copy the theme styles to force the primary colour and start alignment.
            Text(
                text = stringResource(R.string.check_your_special_rewards),
                style = AppTypography.title.copy(color = AppColors.primary, textAlign = TextAlign.Start)
            )
            // The subtitle sits small_margin below the title.
            Text(
                text = stringResource(R.string.see_what_exclusive_offers_are_available_only_for_you),
                style = AppTypography.body.copy(color = AppColors.primary, textAlign = TextAlign.Start),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.small_margin))
            )
        }
    }
}
