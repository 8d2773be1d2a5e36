package app.storelogin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import components.ComponentManager

/**
 * Base of the store-login fragments: a Fragment with its content layout whose view models come
 * from the app's DI graph.
 */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {
    /** The graph's view models (app.di), else those the fragment's own factory makes. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentManager(this).viewModelFactory(super.defaultViewModelProviderFactory)
}
