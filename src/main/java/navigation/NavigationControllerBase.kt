// Stands for androidx.navigation.NavController.navigate(route, navOptions, navigatorExtras) called
// through its defaults (the mask as e2.o_2 reads it), under the name the merged lambdas call.
package navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import e2.o_2

object NavigationControllerBase {
    @JvmStatic
    fun navigate(navController: NavController, route: String, navOptions: NavOptions?, mask: Int) =
        o_2.n(navController, route, navOptions, mask)
}
