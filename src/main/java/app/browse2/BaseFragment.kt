package app.browse2

import app.main.nav.BadgeDestinationType

/** Base of the browse tab: the app's tab fragment, whose destination is its section. */
abstract class BaseFragment : app.base.BaseFragment() {
    abstract fun getSection(): BadgeDestinationType

    override fun destinationType(): BadgeDestinationType = getSection()
}
