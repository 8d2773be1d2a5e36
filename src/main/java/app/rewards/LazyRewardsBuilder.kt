/*
 * Builds the rows of the rewards LazyColumn from a possibly null reward list: a header and one
 * card per reward, an empty-state message, or nothing, followed by the used-rewards button when
 * asked for.
 */
package app.rewards

import app.torlania.TorlaNiaViewModel
import androidx.compose.foundation.lazy.LazyListScope
import com.app.tgtg.model.remote.specialrewards.SpecialReward

class LazyRewardsBuilder(
    private val rewards: List<SpecialReward>?,
    private val viewModel: TorlaNiaViewModel,
    private val onUsedRewardsClicked: () -> Unit,
    private val onRewardSelected: (SpecialReward) -> Unit,
    private val showUsed: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope): Unit = scope.run {
        // A null list adds no reward rows at all, unlike an empty list; for example, null with
        // showUsed true yields only the button.
        if (rewards != null) {
            if (rewards.isNotEmpty()) {
                item {
                    with(RewardsPlaceholder) { Content() }
                }
                val rewardList = rewards
                val renderer = RewardItemContent(rewardList, viewModel, onRewardSelected)
                items(rewardList.size) { index ->
                    with(renderer) { renderItem(index) }
                }
            } else {
                item {
                    with(TextOnlyItem) { Content() }
                }
            }
        }
        // Always appended last, so three rewards give five rows.
        if (showUsed) {
            item {
                UsedRewardsButton(onClick = onUsedRewardsClicked)
            }
        }
    }
}
