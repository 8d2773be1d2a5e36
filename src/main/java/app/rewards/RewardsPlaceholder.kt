/*
 * Header row placed above the reward cards whenever the list is non-empty.
 */
package app.rewards

import app.rewardcard.TorlaNiaListHeader
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

object RewardsPlaceholder {
    @Composable
    fun LazyItemScope.Content() {
        TorlaNiaListHeader()
    }
}
