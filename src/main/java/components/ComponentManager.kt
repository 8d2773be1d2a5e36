package components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * A fragment's holder of its component in the app's DI graph (as Hilt's FragmentComponentManager):
 * the graph's root (the Application) builds it once, from the host activity's component. The statics
 * find the activity behind a context that may be wrapped (e.g. by ComponentContextWrapper).
 */
class ComponentManager(private val fragment: Fragment) {
    private val graph: ComponentFactory
        get() = fragment.requireActivity().application as ComponentFactory

    private val component: Any by lazy {
        graph.fragmentComponent((fragment.requireActivity() as GeneratedComponentManagerHolder).generatedComponent())
    }

    fun get(): Any = component

    fun generatedComponent(): Any = component

    /** The fragment's view-model factory: the graph's view models, else [delegate]'s. */
    fun viewModelFactory(delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        graph.viewModelFactory(component, delegate)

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
