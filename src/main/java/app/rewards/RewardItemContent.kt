/*
 * Renders the reward at a list index as a card, flagging it through
 * TorlaNiaViewModel.isExpiringWithinWeek on its expiration date and giving it a remembered click
 * callback.
 */
package app.rewards

import app.rewardcard.SpecialRewardCard
import app.torlania.TorlaNiaViewModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.app.tgtg.model.remote.specialrewards.SpecialReward

class RewardItemContent(
    private val rewards: List<SpecialReward>,
    private val viewModel: TorlaNiaViewModel,
    private val onRewardSelected: (SpecialReward) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Unit {
    /** As a lazy item's content (scope, index, composer, changed flags): the reward at the index. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val real = if (composer is T.m_2) composer.c else composer as androidx.compose.runtime.Composer
        // The index is taken as any Number and converted with toInt, and the scope must be a
        // LazyItemScope or the cast throws.
        val body: @Composable () -> Unit = { with(scope as LazyItemScope) { renderItem((index as Number).toInt()) } }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(real, 0)
    }

    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        val reward = rewards[index]
        val expiration = rewards[index].expirationDate
        val isExpiringSoon = TorlaNiaViewModel.isExpiringWithinWeek(expiration)
        // Keyed on index, callback and list, so the same lambda is reused across recompositions
        // until one of them changes; it ignores its argument and looks the reward up again by
        // index.
        val onClick: (SpecialReward) -> Unit = remember(index, onRewardSelected, rewards) {
            { onRewardSelected(rewards[index]) }
        }
        SpecialRewardCard(
            reward = reward,
            isExpiring = isExpiringSoon,
            onClick = onClick,
        )
    }
}
