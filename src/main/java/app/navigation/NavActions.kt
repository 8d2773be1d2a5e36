package app.navigation

import androidx.navigation.NavHostController

/**
 * Navigation actions over a screen's nav controller; [kind] picks the destination. Kind 8 opens
 * the special rewards' used and expired list (the route the rewards graph registers).
 */
class NavActions(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> navController.navigate("screen_used_and_expired_list")
        }
    }
}
