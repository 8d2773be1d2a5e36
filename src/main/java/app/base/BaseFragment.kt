package app.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.main.nav.BadgeDestinationType
import components.ComponentManager

/**
 * Every concrete fragment must return its own BadgeDestinationType here.
 */
abstract class BaseFragment : Fragment() {
    abstract fun destinationType(): BadgeDestinationType

    /** The graph's view models (app.di), else those the fragment's own factory makes. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentManager(this).viewModelFactory(super.defaultViewModelProviderFactory)
}
