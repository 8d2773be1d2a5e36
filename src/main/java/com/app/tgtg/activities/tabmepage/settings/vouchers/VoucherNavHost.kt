package com.app.tgtg.activities.tabmepage.settings.vouchers

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import app.voucher.VoucherNavGraphBuilder
import app.voucher.VoucherViewModel

/** The owner of the back presses the activity's compose screens answer: the activity itself. */
@Composable
fun rememberPaymentNavController(activity: ComponentActivity): OnBackPressedDispatcherOwner = remember(activity) { activity }

/** Runs [content] with [dispatcher] as its back-press dispatcher, so its back handlers take the presses from there. */
@Composable
fun BackPressedCallbackScope(dispatcher: OnBackPressedDispatcher, content: @Composable () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val owner = remember(dispatcher, lifecycleOwner) {
        object : OnBackPressedDispatcherOwner {
            override val onBackPressedDispatcher: OnBackPressedDispatcher = dispatcher
            override val lifecycle: Lifecycle get() = lifecycleOwner.lifecycle
        }
    }
    CompositionLocalProvider(LocalOnBackPressedDispatcherOwner provides owner, content = content)
}

/**
 * The voucher screens: the active list first, then a voucher's details and the used vouchers.
 * Back on the list leaves the activity through [finish].
 */
@Composable
fun VoucherNavHost(
    activity: VoucherActivity,
    navController: NavHostController,
    paymentNav: OnBackPressedDispatcherOwner,
    viewModel: VoucherViewModel,
    finish: () -> Unit,
) {
    val showAdditionalDetailsPopup = remember { mutableStateOf(false) }
    val entry by navController.currentBackStackEntryAsState()
    NavHost(
        navController = navController,
        startDestination = "vouchers",
        builder = remember(activity, navController) { VoucherNavGraphBuilder(activity, navController, showAdditionalDetailsPopup, 0) },
    )
    BackHandler(enabled = entry?.destination?.route == "screen_list", onBack = finish)
}
