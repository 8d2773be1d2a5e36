package app.discover

import app.base.BaseFragment
import app.home.MainNavigator
import app.main.nav.BadgeDestinationType
import com.app.tgtg.activities.main.MainActivity

/** Base of the discover tab: the app's tab fragment, whose destination is its screen type. */
abstract class OrderDialogFragment : BaseFragment() {
    abstract fun getScreenType(): BadgeDestinationType

    override fun destinationType(): BadgeDestinationType = getScreenType()

    /** The main screen's navigator, which opens orders from the tab. */
    val navigator: MainNavigator
        get() = (requireActivity() as MainActivity).navigator
}
