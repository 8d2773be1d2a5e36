package app.profile

import app.config.HiltFragment
import app.main.nav.BadgeDestinationType

/** Base of the profile tab: the injected tab fragment, whose destination is its screen type. */
abstract class DiscoverViewModel : HiltFragment() {
    abstract val screenType: BadgeDestinationType

    override fun destinationType(): BadgeDestinationType = screenType
}
