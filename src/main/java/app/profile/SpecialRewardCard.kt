/*
 * Draws the special rewards card and wires up its two actions. A tap anywhere on the card runs
 * profile menu action 10 for the fragment. The Close button sets the shared visibility state and
 * records the dismissal in the view model's reward repository. The card only writes
 * rewardCardVisibleState and never reads it, so hiding depends on whatever observes that state.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography
import ui.torlania.SpecialRewardCardContent

/**
 * The profile page's special rewards card: a tap opens account management from the rewards (menu
 * entry 10); closing it sets [rewardCardVisibleState] to true, which animates the card out, and
 * marks it dismissed so it stays away.
 */
@Composable
fun SpecialRewardCard(fragment: ProfileFragment, rewardCardVisibleState: MutableState<Boolean>) {
    Card(
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.default_margin), vertical = dimensionResource(R.dimen.small_margin))
            .clickable { ProfileMenuActionHandler(fragment, 10).invoke() },
    ) {
        Column {
            // SpecialRewardCardContent draws the card body above the close button, which is
            // aligned to the end edge.
            SpecialRewardCardContent()
            // The close button sits inside the clickable card. Its own onClick takes the tap, so
            // closing does not also open account management.
            TextButton(
                onClick = {
                    rewardCardVisibleState.value = true
                    fragment.viewModel.rewardRepository.setRewardCardDismissed()
                },
                modifier = Modifier.align(Alignment.End),
            ) {
                Text(text = stringResource(R.string.close), style = AppTypography.bodyMedium.copy(color = AppColors.primary))
            }
        }
    }
}
