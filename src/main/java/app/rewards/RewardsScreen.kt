/*
 * Hosts the rewards list in a full-size LazyColumn over the screen background and hands row
 * construction to LazyRewardsBuilder.
 */
package app.rewards

import app.torlania.TorlaNiaViewModel
import theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.app.tgtg.model.remote.specialrewards.SpecialReward

@Composable
fun RewardsScreen(
    values: PaddingValues,
    rewards: List<SpecialReward>?,
    viewModel: TorlaNiaViewModel,
    onRewardSelected: (SpecialReward) -> Unit,
    showUsed: Boolean,
    onUsedRewardsClicked: () -> Unit,
) {
    // The background comes before the padding, so its color also fills the padded area; the
    // navigation bar inset is then added inside the given padding.
    val modifier = Modifier
        .background(AppColors.screenBackground, RectangleShape)
        .padding(values)
        .fillMaxSize()
        .navigationBarsPadding()
    // Remembering the builder keeps the same content instance across recompositions, and any
    // change to rewards, callbacks or showUsed rebuilds it so that the list picks up the new rows.
    val content = remember(rewards, viewModel, onRewardSelected, showUsed, onUsedRewardsClicked) {
        LazyRewardsBuilder(
            rewards,
            viewModel = viewModel,
            onUsedRewardsClicked = onUsedRewardsClicked,
            onRewardSelected = onRewardSelected,
            showUsed  = showUsed,
        )
    }
    LazyColumn(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}
