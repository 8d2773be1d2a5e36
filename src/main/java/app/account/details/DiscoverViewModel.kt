package app.account.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import components.ComponentManager

/** Base of the account details fragment: a Fragment whose view models come from the app's DI graph. */
abstract class DiscoverViewModel : Fragment() {
    /** The graph's view models (app.di), else those the fragment's own factory makes. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentManager(this).viewModelFactory(super.defaultViewModelProviderFactory)
}
