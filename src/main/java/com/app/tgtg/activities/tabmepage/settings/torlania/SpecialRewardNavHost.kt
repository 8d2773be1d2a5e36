/*
 * Hosts the special rewards flow in Compose. BackPressedCallbackScope lets nested back handlers
 * register on a chosen dispatcher while keeping the activity's lifecycle. SpecialRewardNavHost
 * holds a single "rewards" destination. RewardsScreen reads the rewards and the selected reward
 * from the TorlaNiaActivity's view model and lets only active rewards be tapped. It shows the
 * redeem sheet while a selection is being confirmed, and it refetches the list whenever a
 * submission reports success.
 */
package com.app.tgtg.activities.tabmepage.settings.torlania

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.components.SpecialRewardDialog
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.torlania.RewardSelectedAction
import app.torlania.TorlaNiaAction
import com.app.tgtg.R

/** The back handling the rewards flow runs under: the activity's own dispatcher. */
@Composable
fun rememberPaymentNavController(activity: ComponentActivity): OnBackPressedDispatcherOwner =
    remember(activity) { activity }

/** Runs [content] with back presses going to [dispatcher]. */
@Composable
fun BackPressedCallbackScope(dispatcher: OnBackPressedDispatcher, content: @Composable () -> Unit) {
    // The cast requires this to run inside a ComponentActivity's content; any other context throws
    // ClassCastException.
    val lifecycleOwner = LocalContext.current as ComponentActivity
    // Keyed on both inputs, so the same owner object survives recompositions and is rebuilt only
    // when the dispatcher or the activity changes.
    val owner = remember(dispatcher, lifecycleOwner) {
        object : OnBackPressedDispatcherOwner {
            override val onBackPressedDispatcher: OnBackPressedDispatcher = dispatcher
            /**
             * The lifecycle is captured once, when the owner is built.
             */
            override val lifecycle: Lifecycle = lifecycleOwner.lifecycle
        }
    }
    // Handlers in content that read LocalOnBackPressedDispatcherOwner, such as BackHandler, get
    // this owner and so register on dispatcher.
    CompositionLocalProvider(LocalOnBackPressedDispatcherOwner provides owner, content = content)
}

/**
 * The special rewards: one screen listing the user's rewards. An active reward asks to be
 * redeemed; a redeemed one reloads the list.
 */
@Composable
fun SpecialRewardNavHost(
    navController: NavHostController,
    paymentNav: OnBackPressedDispatcherOwner,
    finish: () -> Unit,
) {
    // The graph has one route, "rewards", which is also where it starts.
    NavHost(navController, startDestination = "rewards") {
        composable("rewards") { RewardsScreen(finish) }
    }
}

@Composable
private fun RewardsScreen(finish: () -> Unit) {
    // The composition's context must be a TorlaNiaActivity; the view model comes from that
    // activity, so this screen shares the activity's state.
    val activity = LocalContext.current as TorlaNiaActivity
    val viewModel = activity.viewModel
    val rewards by viewModel.rewards.collectAsState()
    val selected by viewModel.selectedRewardState.collectAsState()
    // Passed to RewardSelectedAction together with the activity; the sheet below shows only while
    // this is true and selected is non-null, and the sheet's close sets it back to false.
    val confirming = remember { mutableStateOf(false) }
    // Keyed on the activity, so each action object is built once per activity and not again on
    // every recomposition.
    val onSelect = remember(activity) { RewardSelectedAction(activity, confirming, 0) }
    val redeem = remember(activity) { TorlaNiaAction(activity, 0) }
    // Collects submitResult while the screen stays composed; each true result refetches the
    // rewards, so a redeemed reward's new status reaches the list. The collection restarts only if
    // the view model changes.
    LaunchedEffect(viewModel) {
        viewModel.submitResult.collect { if (it) viewModel.fetchRewards() }
    }
    Column(Modifier.fillMaxSize()) {
        // Tapping the title calls finish, which leaves the flow.
        Text(
            stringResource(R.string.reward_action_title),
            fontSize = 22.sp,
            modifier = Modifier.fillMaxWidth().clickable { finish() }.padding(16.dp),
        )
        LazyColumn {
            // A null payload or a null list draws an empty list instead of failing.
            items(rewards?.rewards.orEmpty()) { reward ->
                val status = when (reward.status) {
                    "redeemed" -> R.string.you_already_redeemed_it
                    "expired" -> R.string.special_reward_expired
                    else -> R.string.now_redeem_it
                }
                // Only the exact status "active" enables the tap; any status other than "redeemed"
                // or "expired" shows now_redeem_it.
                Column(
                    Modifier.fillMaxWidth()
                        .clickable(enabled = reward.status == "active") { onSelect(reward) }
                        .padding(16.dp)
                ) {
                    // A missing store name or reward text shows as an empty line.
                    Text(reward.storeName.orEmpty(), fontSize = 18.sp)
                    Text(reward.rewardFullText.orEmpty())
                    Text(stringResource(status))
                }
                // Each reward gets a divider after it, including the last one.
                HorizontalDivider()
            }
        }
    }
    // The selected reward's redeem sheet (app.components.SpecialRewardDialog, as the first commit's
    // rewards content draws it): the slide submits the reward, the close button hides the sheet.
    if (confirming.value && selected != null) {
        // selected is a delegated state read, so the null check above cannot smart-cast it and !!
        // is needed; the lambda hides the sheet by clearing confirming.
        SpecialRewardDialog(selected!!, viewModel, { confirming.value = false }, redeem, T.m_2.of(currentComposer), 0)
    }
}
