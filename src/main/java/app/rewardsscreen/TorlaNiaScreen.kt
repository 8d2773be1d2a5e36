/*
 * Puts the rewards content inside a Material 3 scaffold whose top app bar shows the rewards title
 * and a back arrow. The entry point, content, wraps the private composable Screen in a lambda and
 * hands it to composeWith with the caller's Composer. Callbacks for back, reward taps and see-more
 * pass through unchanged to the bar and to RewardsScreen.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
@file:Suppress("UNCHECKED_CAST")

package app.rewardsscreen

import T.composeWith
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.rewards.RewardsScreen
import app.torlania.TorlaNiaViewModel
import com.app.tgtg.R
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import theme.AppColors

/**
 * The special rewards screen: a bar with back, then the claimed rewards and, when there are used
 * ones, the way to them ([onSeeMore]). [content] is the form the compiled callers use: it runs the
 * screen with the caller's composer.
 */
object TorlaNiaScreen {
    /**
     * Callers holding only a Composer draw the screen through this method; it builds the lambda
     * first, then composes it, in that order.
     */
    fun content(
        rewards: List<SpecialReward>?,
        hasUsedRewards: Boolean,
        viewModel: TorlaNiaViewModel,
        onBack: () -> Unit,
        onRewardClick: (SpecialReward) -> Unit,
        onSeeMore: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The lambda captures all six arguments; Screen reads them only when composeWith runs the
        // lambda.
        val screen: @Composable () -> Unit = { Screen(rewards, hasUsedRewards, viewModel, onBack, onRewardClick, onSeeMore) }
        composeWith(composer, screen)
    }

    /**
     * Private, so the compiled callers can reach it only through content.
     */
    @Composable
    private fun Screen(
        rewards: List<SpecialReward>?,
        hasUsedRewards: Boolean,
        viewModel: TorlaNiaViewModel,
        onBack: () -> Unit,
        onRewardClick: (SpecialReward) -> Unit,
        onSeeMore: () -> Unit,
    ) {
        // Scaffold passes the space its top bar takes as padding, and RewardsScreen receives it so
        // the list starts below the bar. RewardsScreen takes hasUsedRewards after onRewardClick,
        // not in Screen's order.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.profile_row_rewards)) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
                )
            },
            containerColor = AppColors.screenBackground,
        ) { padding ->
            RewardsScreen(padding, rewards, viewModel, onRewardClick, hasUsedRewards, onSeeMore)
        }
    }
}
