package app.ui2

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import components.ComponentManager

/**
 * Base of the payment action dialog: a DialogFragment whose view models come from the app's DI
 * graph.
 */
abstract class BaseDialogFragment : DialogFragment() {
    /** The graph's view models (app.di), else those the fragment's own factory makes. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentManager(this).viewModelFactory(super.defaultViewModelProviderFactory)
}
