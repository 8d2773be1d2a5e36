// Stands for androidx.navigation.NavController.navigate(route, navOptions, navigatorExtras)
// called through its defaults: the mask's bit 2 leaves out navOptions, bit 4 the extras.
package e2

import androidx.navigation.NavController
import androidx.navigation.NavOptions

object o_2 {
    @JvmStatic
    fun n(navController: NavController, route: String, navOptions: NavOptions?, mask: Int) =
        navController.navigate(route, if (mask and 2 != 0) null else navOptions)
}
