package components

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The root of the app's DI graph (the Application): builds each activity's and fragment's
 * component, and the view-model factory that takes the graph's view models from a component.
 */
interface ComponentFactory {
    fun activityComponent(activity: ComponentActivity): Any

    fun fragmentComponent(activityComponent: Any): Any

    fun viewModelFactory(component: Any, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory
}
