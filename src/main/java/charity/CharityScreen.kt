package charity

import com.app.tgtg.R

/**
 * The charity app's bottom-bar destinations: the route NavGraphBuilderAction registers, the label
 * and the icon of the bar item.
 */
enum class CharityScreen(val route: String, val label: Int, val icon: Int) {
    HOME("home", R.string.charity_tab_home, R.drawable.ic_donation),
    PROFILE("profile", R.string.charity_tab_profile, R.drawable.ic_tab_profile),
}
