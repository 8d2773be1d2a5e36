package app.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.di.AppModule
import app.di.GraphViewModelFactory
import app.di.ServiceComponent
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The activity class BaseActivity extends: AppCompatActivity(contentLayoutId) (0 = no content
 * layout) that holds the activity's component of the app's DI graph. The graph's root is the
 * Application's AppModule; [inject] is where a subclass fills its fields from the component.
 */
abstract class MarkerType(contentLayoutId: Int) : AppCompatActivity(contentLayoutId), GeneratedComponentManagerHolder {
    private val activityComponent: ActivityComponent by lazy {
        val appModule = (applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppModule
        ActivityComponent(appModule, ServiceComponent(appModule), this)
    }

    override fun componentManager(): GeneratedComponentManager<*> = GeneratedComponentManager { activityComponent }

    override fun generatedComponent(): Any = activityComponent

    /** The graph's view models, else those the activity's own factory makes. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory by lazy {
        GraphViewModelFactory(activityComponent.appModule, activityComponent.activityModule, super.defaultViewModelProviderFactory)
    }

    /** Fills the subclass's fields from [generatedComponent]; nothing to fill by default. */
    open fun inject() {}
}
