package app.host

import T.composeWith
import T.m_2
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.NavGraphBuilderAction

/** The charity app's navigation host, called in compiled form with the caller's composer. */
object AppNavigation {
    /** Home first; the graph (home, profile, donation items, history, post purchase) is NavGraphBuilderAction kind 0. */
    fun AppNavHost(navController: NavHostController, composer: Composer, changed: Int) {
        composeWith(m_2.of(composer)) {
            NavHost(navController, startDestination = "home", builder = NavGraphBuilderAction(navController, 0))
        }
    }
}
