package components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.di.FragmentComponent
import app.di.GraphViewModelFactory
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * A fragment's holder of its component in the app's DI graph (as Hilt's FragmentComponentManager):
 * the FragmentComponent is built once, from the host activity's ActivityComponent. The statics
 * find the activity behind a context that may be wrapped (e.g. by ComponentContextWrapper).
 */
class ComponentManager(private val fragment: Fragment) {
    private val component: FragmentComponent by lazy {
        val activityComponent = (fragment.requireActivity() as GeneratedComponentManagerHolder).generatedComponent() as ActivityComponent
        FragmentComponent(activityComponent.appModule, activityComponent.activityModule, activityComponent)
    }

    fun get(): Any = component

    fun generatedComponent(): Any = component

    /** The fragment's view-model factory: the graph's view models, else [delegate]'s. */
    fun viewModelFactory(delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        GraphViewModelFactory(component.appComponent, component.activityComponent.activityModule, delegate)

    companion object {
        /** The first Activity down the chain of wrapped contexts, else the innermost context. */
        @JvmStatic
        fun findActivity(context: Context?): Context? {
            var current = context
            while (current is ContextWrapper && current !is Activity) {
                current = current.baseContext
            }
            return current
        }

        @JvmStatic
        fun findActivityContext(context: Context?): Context? = findActivity(context)

        @JvmStatic
        fun getActivityContext(context: Context?): Context? = findActivity(context)

        @JvmStatic
        fun unwrap(context: Context?): Context? = findActivity(context)

        @JvmStatic
        fun unwrapActivity(context: Context?): Context? = findActivity(context)

        @JvmStatic
        fun unwrapActivityContext(context: Context?): Context? = findActivity(context)
    }
}
