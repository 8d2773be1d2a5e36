package app.base

import androidx.fragment.app.G_2
import app.main.nav.BadgeDestinationType

/**
 * Every concrete fragment must return its own BadgeDestinationType here.
 */
abstract class BaseFragment : G_2() {
    abstract fun bindingProvider(): BadgeDestinationType
}
