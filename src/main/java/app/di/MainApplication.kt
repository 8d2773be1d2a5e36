/*
 * Builds the DI graph lazily and hands out components from it. Each activity component gets a
 * fresh ServiceComponent, and fragment components reuse their activity component's module.
 * View-model factories take that module either directly from an activity component or through a
 * fragment component's activity. onCreate registers a process-wide observer that runs the
 * app-start routine.
 */
package app.di

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.auth.AppStartRepository
import app.modules.DispatcherProvider
import app.wrappers.ApiClientFactory
import components.ComponentFactory
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The app's Application: builds the DI graph (AppModule) that the activities and fragments take
 * their components from, and runs the app-start routine on each start of the app.
 */
class MainApplication : Application(), GeneratedComponentManager<Any>, ComponentFactory {
    val appModule: AppModule by lazy {
        AppModule(
            t.r_2(this),
            DispatcherProvider(),
            DispatcherProvider(),
            DispatcherProvider(),
            DispatcherProvider(),
            ApiClientFactory(),
        )
    }

    override fun generatedComponent(): Any = appModule

    /**
     * Each call creates a new ServiceComponent, so no two activity components share one.
     */
    override fun activityComponent(activity: ComponentActivity): Any =
        ActivityComponent(appModule, ServiceComponent(appModule), activity)

    override fun fragmentComponent(activityComponent: Any): Any {
        val component = activityComponent as ActivityComponent
        return FragmentComponent(appModule, component.activityModule, component)
    }

    override fun viewModelFactory(component: Any, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory {
        // Anything that is neither an ActivityComponent nor a FragmentComponent throws
        // ClassCastException here.
        val activityComponent = component as? ActivityComponent ?: (component as FragmentComponent).activityComponent
        return GraphViewModelFactory(appModule, activityComponent.activityModule, delegate)
    }

    override fun onCreate() {
        super.onCreate()
        // Reading appModule here builds the graph if nothing touched it earlier.
        val appStartRepository = appModule.appStartRepositoryProvider.get() as AppStartRepository
        // ProcessLifecycleOwner reports the whole process's lifecycle, so the observer sees app
        // starts, not single activity starts.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppStartObserver(this, appStartRepository))
    }
}
