/*
 * Compose pieces for the special rewards list: a header title and one card per reward. Each card
 * is stateless. The caller decides whether a reward is near its end through isExpiring, and gets
 * the tapped reward back through onClick, so the list owns both the expiry rule and the tap
 * handling.
 */
package app.rewardcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import theme.AppColors
import theme.AppTypography

/** One reward of the special rewards list: the store, the reward text and, near its end, a notice. */
@Composable
fun SpecialRewardCard(reward: SpecialReward, isExpiring: Boolean, onClick: (SpecialReward) -> Unit) {
    // The outer margin comes before clickable in the modifier chain, so only the card's own bounds
    // take taps, not the margin around it.
    Card(
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.default_margin), vertical = dimensionResource(R.dimen.small_margin))
            .clickable { onClick(reward) },
    ) {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.default_margin))) {
            // A null store name or reward text shows as an empty line instead of failing.
            Text(text = reward.storeName.orEmpty(), style = AppTypography.title)
            Text(text = reward.rewardFullText.orEmpty(), style = AppTypography.body)
            // The notice is added only when isExpiring is true; otherwise the card has just two
            // lines.
            if (isExpiring) {
                Text(text = stringResource(R.string.special_reward_expiring_soon), style = AppTypography.bodyEmphasis.copy(color = AppColors.error))
            }
        }
    }
}

/** Title above the special rewards list. */
@Composable
fun TorlaNiaListHeader() {
    Text(
        text = stringResource(R.string.special_rewards_header),
        style = AppTypography.headline,
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.default_margin)),
    )
}
