/*
 * Draws a text button labelled with the used-rewards string in the link style; a tap runs the
 * caller's onClick and nothing else.
 */
package app.rewards

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import theme.AppTypography

/** Link below the special rewards list to the rewards already used. */
@Composable
fun UsedRewardsButton(onClick: () -> Unit) {
    // The vertical padding comes from a dimension resource, so it follows the app's resource
    // qualifiers instead of a fixed dp value.
    TextButton(onClick = onClick, modifier = Modifier.padding(vertical = dimensionResource(R.dimen.default_margin))) {
        Text(text = stringResource(R.string.special_rewards_used), style = AppTypography.link)
    }
}
