package app.discover

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentComponent
import app.main.nav.ImpressionHelper
import components.ComponentManager

/**
 * Base of the search fragment: a Fragment whose view models and impression helper come from the
 * app's DI graph (the helper when it attaches).
 */
abstract class CheckoutFragmentFactory : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = ComponentManager(this).generatedComponent() as FragmentComponent
        (this as FragmentSearch).impressionHelper = component.appComponent.impressionHelperProvider.get() as ImpressionHelper
    }

    /** The graph's view models (app.di), else those the fragment's own factory makes. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentManager(this).viewModelFactory(super.defaultViewModelProviderFactory)
}
