package app.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import components.ComponentFactory
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The activity class BaseActivity extends: AppCompatActivity(contentLayoutId) (0 = no content
 * layout) that holds the activity's component of the app's DI graph, built by the graph's root
 * (the Application); [inject] is where a subclass fills its fields from the component.
 */
abstract class MarkerType(contentLayoutId: Int) : AppCompatActivity(contentLayoutId), GeneratedComponentManagerHolder {
    private val activityComponent: Any by lazy { (application as ComponentFactory).activityComponent(this) }

    override fun componentManager(): GeneratedComponentManager<*> = GeneratedComponentManager { activityComponent }

    override fun generatedComponent(): Any = activityComponent

    /** The graph's view models, else those the activity's own factory makes. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory by lazy {
        (application as ComponentFactory).viewModelFactory(activityComponent, super.defaultViewModelProviderFactory)
    }

    /** Fills the subclass's fields from [generatedComponent]; nothing to fill by default. */
    open fun inject() {}
}
