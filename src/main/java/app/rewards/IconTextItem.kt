/*
 * Draws a centered block of the special-rewards icon above a header title, as one row of a lazy
 * list; since Content extends LazyItemScope, it can only be called from inside a lazy item's
 * content lambda.
 */
package app.rewards

import theme.AppColors
import app.theme.TitleStyles
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.lazy.LazyItemScope
import com.app.tgtg.R

object IconTextItem {
    @Composable
    fun LazyItemScope.Content() {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description marks the icon as decorative, so accessibility services
            // skip it; only its top gets the 24-unit spacing.
            Image(
                painter = painterResource(id = R.drawable.ic_special_rewards),
                contentDescription = null,
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_24)),
            )
            Text(
                text = stringResource(id = R.string.special_rewards_header),
                style = TitleStyles.display1.copy(
                    color = AppColors.headerText,
                    textAlign = TextAlign.Center,
                ),
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.spacing_12),
                    top = dimensionResource(id = R.dimen.spacing_12),
                    end = dimensionResource(id = R.dimen.spacing_12),
                ),
            )
        }
    }
}
