package com.app.tgtg.activities.tabmepage.settings.vouchers

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.badges.ScreenLambda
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
 * The voucher screens, drawn by the compiled-form voucher screen (ScreenLambda kind 19): the
 * loading overlay, the add-code sheet the list's action opens, a voucher's store filter sheet and
 * the nav host (the active list first, then a voucher's details and the used vouchers) with its own
 * nav controller. Back leaves the activity through the activity's back callback.
 */
@Composable
fun VoucherNavHost(
    activity: VoucherActivity,
    navController: NavHostController,
    paymentNav: OnBackPressedDispatcherOwner,
    viewModel: VoucherViewModel,
    finish: () -> Unit,
) {
    ScreenLambda(activity, 19)(T.m_2.of(currentComposer), 0)
}
