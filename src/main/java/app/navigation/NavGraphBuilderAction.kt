/*
 * A single function object serves three navigation roles, chosen by kind. Kind 0 registers six
 * routes on a NavGraphBuilder through a_2.l. Kind 1 navigates by a string id, and any other kind
 * configures NavOptions. The shared navController is captured by the screen contents and also used
 * for navigating and for finding the start destination.
 */
package app.navigation

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.navDeepLink
import composable.ComposableLambda
import com.google.android.material.timepicker.a_2

/**
 * kind fixes the type invoke casts p1 to, so a wrong argument type throws ClassCastException.
 */
class NavGraphBuilderAction(
    val navController: NavHostController,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val builder = p1 as NavGraphBuilder
                a_2.l(
                    builder,
                    "home",
                    null,
                    ComposableLambda(true, 1638077967, ScreenContent(navController, 0)),
                    126
                )
                a_2.l(
                    builder,
                    "profile",
                    null,
                    ComposableLambda(true, 948988486, ScreenContent(navController, 1)),
                    126
                )
                // The {charity_item_id} placeholder makes this route take a path argument from the
                // navigated string.
                a_2.l(
                    builder,
                    "donation_item/{charity_item_id}",
                    null,
                    ComposableLambda(true, 1071892423, ScreenContent(navController, 2)),
                    126
                )
                // reservation_history uses ComposableScreenContent directly, so unlike the other
                // routes it receives no navController.
                a_2.l(
                    builder,
                    "reservation_history",
                    null,
                    ComposableScreenContent,
                    126
                )
                a_2.l(
                    builder,
                    "donation_item_inventory/{charity_item_id}",
                    null,
                    ComposableLambda(true, 1317700297, ScreenContent(navController, 3)),
                    126
                )
                // post_purchase is the only route given deep links, built by NavActionHandler(0),
                // and it passes 122 instead of 126 as the last argument.
                val deepLinks = listOf(navDeepLink(NavActionHandler(0) as NavDeepLinkDslBuilder.() -> Unit))
                a_2.l(
                    builder,
                    "post_purchase",
                    deepLinks,
                    ComposableLambda(true, 1440604234, ScreenContent(navController, 4)),
                    122
                )
            }

            1 -> {
                val text = p1 as String
                // For text "42" this navigates to donation_item_inventory/42, which matches the
                // placeholder route registered under kind 0.
                this.navController.navigate("donation_item_inventory/" + text)
            }

            else -> {
                val builder = p1 as NavOptionsBuilder
                // Pops back to the graph's start destination, with NavActionHandler(4) configuring
                // the pop.
                builder.popUpTo(navController.graph.findStartDestination().id, NavActionHandler(4) as PopUpToBuilder.() -> Unit)
                // launchSingleTop avoids stacking a duplicate of the top destination, and
                // restoreState brings back state saved for the target earlier.
                builder.launchSingleTop = true
                builder.restoreState = true
            }
        }
    }
}
