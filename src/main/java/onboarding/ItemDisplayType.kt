package onboarding

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentComponent
import app.tracking.EventTrackingManager
import components.ComponentManager

/**
 * Base of the onboarding fragment: a Fragment whose view models and event tracking come from the
 * app's DI graph (the tracking when it attaches).
 */
abstract class ItemDisplayType : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = ComponentManager(this).generatedComponent() as FragmentComponent
        (this as OnboardingFragment).eventTrackingManager = component.appComponent.eventTrackingManagerProvider.get() as EventTrackingManager
    }

    /** The graph's view models (app.di), else those the fragment's own factory makes. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentManager(this).viewModelFactory(super.defaultViewModelProviderFactory)
}
