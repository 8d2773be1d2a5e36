@file:Suppress("UNCHECKED_CAST")

package app.navigation

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.rewardcard.SpecialRewardCard
import app.torlania.RewardSelectedAction
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity

/**
 * The special rewards graph: "screen_list" lists the user's rewards (SpecialRewardCard); picking
 * one stores it in the view model and sets [rewardSelected], which opens the reward's dialog.
 * [kind] is the merged builder's variant, [navController] the host's controller.
 */
class RewardsNavBuilder(
    private val kind: Int,
    private val activity: TorlaNiaActivity,
    private val navController: NavHostController,
    private val rewardSelected: MutableState<Any?>,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("screen_list") {
            val rewards by activity.viewModel.rewards.collectAsState()
            val onSelect = remember(activity) {
                RewardSelectedAction(activity, rewardSelected as MutableState<Boolean>, 0)
            }
            LazyColumn {
                items(rewards?.rewards.orEmpty()) { reward -> SpecialRewardCard(reward, false, onSelect) }
            }
        }
    }
}
