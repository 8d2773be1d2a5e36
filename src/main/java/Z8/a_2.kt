// Stands for androidx.navigation.NavOptionsBuilderKt: X(builder) is navOptions(builder). g is
// androidx.navigation.compose's NavHost(navController, startDestination, modifier, contentAlignment,
// route, enter/exit/popEnter/popExit transitions, builder) and b0 material3's
// rememberModalBottomSheetState(skipPartiallyExpanded) seen as its wrapper R.d2_2, both run with the caller's composer; a set
// bit in the last mask keeps that parameter's default.
@file:Suppress("UNCHECKED_CAST")

package Z8

import T.composeWith
import T.m_2
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.navOptions

/**
 * Each method here that draws runs its composable body through composeWith with the caller's
 * composer. g and b0 take a changed argument but never read it; only the mask decides which
 * parameters keep their defaults.
 */
object a_2 {
    /**
     * The builder gets the NavOptionsBuilder as its argument rather than as its receiver, and
     * whatever it returns is dropped. navOptions then builds the options from what the builder
     * set.
     */
    @JvmStatic
    fun X(builder: (NavOptionsBuilder) -> Any?): NavOptions = navOptions { builder(this) }

    /**
     * Mask bits 4, 8 and 16 give modifier, contentAlignment and route their defaults: Modifier,
     * Alignment.TopStart and null. If the bit is clear but the modifier or alignment passed is
     * null, it falls back to the same default.
     */
    @JvmStatic
    fun g(
        navController: NavHostController, startDestination: String, modifier: Modifier?, contentAlignment: Alignment?,
        route: String?, enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?,
        builder: Function1<*, *>, composer: m_2, changed: Int, mask: Int,
    ) {
        // Mask bits 32, 64, 128 and 256 null out the four transitions. A null enter or exit
        // becomes a 700 ms fade. A null pop transition first falls back to enter or exit, so with
        // mask 128 and enterTransition e, pop-enter also uses e.
        val enter = (if (mask and 32 == 0) enterTransition else null)
            as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?
        val exit = (if (mask and 64 == 0) exitTransition else null)
            as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?
        val popEnter = (if (mask and 128 == 0) popEnterTransition else null)
            as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?
        val popExit = (if (mask and 256 == 0) popExitTransition else null)
            as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?
        val body: @Composable () -> Unit = {
            NavHost(
                navController,
                startDestination,
                if (mask and 4 == 0) modifier ?: Modifier else Modifier,
                if (mask and 8 == 0) contentAlignment ?: Alignment.TopStart else Alignment.TopStart,
                if (mask and 16 == 0) route else null,
                enter ?: { fadeIn(androidx.compose.animation.core.tween(700)) },
                exit ?: { fadeOut(androidx.compose.animation.core.tween(700)) },
                popEnter ?: enter ?: { fadeIn(androidx.compose.animation.core.tween(700)) },
                popExit ?: exit ?: { fadeOut(androidx.compose.animation.core.tween(700)) },
                builder = builder as NavGraphBuilder.() -> Unit,
            )
        }
        // NavHost is only called when composeWith runs the body; g itself returns nothing.
        composeWith(composer, body)
    }

    /**
     * Mask bit 1 replaces skipPartiallyExpanded with false, its default.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun b0(skipPartiallyExpanded: Boolean, composer: m_2, changed: Int, mask: Int): R.d2_2 {
        val body: @Composable () -> SheetState = {
            rememberModalBottomSheetState(if (mask and 1 == 0) skipPartiallyExpanded else false)
        }
        // The sheet state that composeWith returns is handed back wrapped in R.d2_2.
        return R.d2_2(composeWith(composer, body))
    }
}
