package app.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import app.response.parsers.ResponseParser

/**
 * The screens' navigation transitions (ResponseParser's kinds 11 to 14, 300 ms slides): a new
 * screen slides in from the end over the old one, back slides it out again towards the end.
 */
@Suppress("UNCHECKED_CAST")
object Transitions {
    @JvmField
    val enter = ResponseParser(11) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition

    @JvmField
    val exit = ResponseParser(12) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition

    @JvmField
    val popEnter = ResponseParser(13) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition

    @JvmField
    val popExit = ResponseParser(14) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
}
