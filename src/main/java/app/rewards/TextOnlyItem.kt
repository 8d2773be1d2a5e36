/*
 * Shows the empty-state row used when the reward list is empty: the special-rewards icon centered
 * above a body message.
 */
package app.rewards

import theme.TypographyTheme as BodyStyles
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
import androidx.compose.foundation.lazy.LazyItemScope
import com.app.tgtg.R

object TextOnlyItem {
    @Composable
    fun LazyItemScope.Content() {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative icon with no content description, spaced 24 units from the top as in
            // IconTextItem.
            Image(
                painter = painterResource(id = R.drawable.ic_special_rewards),
                contentDescription = null,
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_24)),
            )
            // Unlike IconTextItem's title, body2 is used unchanged and only top padding is
            // applied, so the text keeps the theme's own color and alignment.
            Text(
                text = stringResource(id = R.string.text_special_rewards),
                style = BodyStyles.body2,
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_12)),
            )
        }
    }
}
