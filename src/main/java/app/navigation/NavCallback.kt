/*
 * A zero-argument callback bound to one NavHostController, where selector chooses a route for
 * o_2.n, a navigateUp, or a popBackStack. Selectors 0 and 1 share "reservation_history", and 2, 3
 * and 7 all call navigateUp. Only 5 returns something other than Unit: the Boolean from
 * popBackStack.
 */
package app.navigation

import Z8.a_2
import androidx.navigation.NavHostController
import e2.o_2

class NavCallback(val navController: NavHostController, val selector: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                o_2.n(navController, "reservation_history", null, 6)
                return Unit
            }

            1 -> {
                o_2.n(navController, "reservation_history", null, 6)
                return Unit
            }

            2 -> {
                navController.navigateUp()
                return Unit
            }

            3 -> {
                navController.navigateUp()
                return Unit
            }

            4 -> {
                // Goes home, removing "post_purchase" from the back stack
                navController.popBackStack()
                val builder = NavActionHandler(1)
                // The current entry is popped first. Then the route is passed with options built
                // by NavActionHandler(1) through a_2.X, with 4 in place of the usual 6.
                o_2.n(navController, "home", a_2.X(builder), 4)
                return Unit
            }

            5 -> {
                return navController.popBackStack()
            }

            6 -> {
                o_2.n(navController, "successful_collection", null, 6)
                return Unit
            }

            7 -> {
                navController.navigateUp()
                return Unit
            }

            else -> {
                // This branch covers every selector outside 0 to 7, including negatives.
                o_2.n(navController, "screen_used_and_expired_list", null, 6)
                return Unit
            }
        }
    }
}
