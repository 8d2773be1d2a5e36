package app.discover

import app.base.BaseFragment
import app.main.nav.BadgeDestinationType

/** Base of the discover tab: the app's tab fragment, whose destination is its screen type. */
abstract class OrderDialogFragment : BaseFragment() {
    abstract fun getScreenType(): BadgeDestinationType

    override fun destinationType(): BadgeDestinationType = getScreenType()
}
