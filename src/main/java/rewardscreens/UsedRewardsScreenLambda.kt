package rewardscreens

import T.m_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity

/**
 * The special rewards' "used and expired" destination, called as a navigation destination's content
 * (scope, back stack entry, composer, changed flags): the rewards that are no longer active, each
 * with its store and its state. [rewardSelected] is the list screens' shared selection.
 */
class UsedRewardsScreenLambda(
    @JvmField val kind: Int,
    @JvmField val activity: TorlaNiaActivity,
    @JvmField val rewardSelected: MutableState<*>,
) : (Any?, Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) {
        val real = if (composer is m_2) composer.c else composer as Composer
        val body: @Composable () -> Unit = {
            val rewards = activity.viewModel.rewards.collectAsState().value?.rewards.orEmpty()
                .filter { it.status != "active" }
            LazyColumn(Modifier.fillMaxSize()) {
                items(rewards) { reward ->
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(reward.storeName.orEmpty(), fontSize = 18.sp)
                        val state = if (reward.status == "expired") R.string.special_reward_expired else R.string.you_already_redeemed_it
                        Text(stringResource(state))
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(real, 0)
    }
}
