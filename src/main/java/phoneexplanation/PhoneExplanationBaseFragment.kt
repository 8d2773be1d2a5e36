package phoneexplanation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import components.ComponentManager

/**
 * Base of the post-purchase phone explanation: a Fragment whose view models come from the app's DI graph.
 */
abstract class PhoneExplanationBaseFragment : Fragment() {
    /** The graph's view models (app.di), else those the fragment's own factory makes. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentManager(this).viewModelFactory(super.defaultViewModelProviderFactory)
}
