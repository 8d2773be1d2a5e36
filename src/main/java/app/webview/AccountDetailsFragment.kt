package app.webview

import app.base.BaseFragment
import app.main.nav.BadgeDestinationType

/** Base of the web-view tab: the app's tab fragment, whose destination is its screen. */
abstract class AccountDetailsFragment : BaseFragment() {
    abstract fun getScreen(): BadgeDestinationType

    override fun destinationType(): BadgeDestinationType = getScreen()
}
