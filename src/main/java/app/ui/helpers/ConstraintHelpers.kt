/*
 * Builds the rewards history screen as a Material 3 Scaffold with a TopAppBar holding a title and
 * a back icon, over the shared rewards list. The opt-in is needed because TopAppBar is
 * experimental in Material 3.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.helpers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.rewards.RewardsScreen
import app.torlania.TorlaNiaViewModel
import com.app.tgtg.R
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import theme.AppColors

/**
 * Holds the screen as a member, so callers reach it through ConstraintHelpers.
 */
object ConstraintHelpers {
    /**
     * The used and expired special rewards: a bar with back, then the rewards list of the main
     * rewards screen without its way to the history.
     */
    @Composable
    fun RewardsHistoryScreen(
        rewards: List<SpecialReward>?,
        viewModel: TorlaNiaViewModel,
        onBackNavigation: () -> Unit,
        onRewardClick: (SpecialReward) -> Unit,
    ) {
        // The screen background colour fills the scaffold. RewardsScreen gets the scaffold's inner
        // padding so its list is laid out below the bar. It is also passed the rewards, which may
        // be null, a fixed false and an empty trailing block.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.special_rewards_history_title)) },
                    navigationIcon = {
                        IconButton(onClick = onBackNavigation) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                )
            },
            containerColor = AppColors.screenBackground,
        ) { padding ->
            RewardsScreen(padding, rewards, viewModel, onRewardClick, false) {}
        }
    }
}
