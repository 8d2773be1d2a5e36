package home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.rememberNavController
import app.host.AppNavigation

/** The root contents of the charity app's main screen. */
object HomeTarget {
    /** The charity screens' navigation host, starting at home. */
    val ROOT: @Composable () -> Unit = {
        AppNavigation.AppNavHost(rememberNavController(), currentComposer, 0)
    }
}
