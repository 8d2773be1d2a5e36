// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager; i is its
// generatedComponent(), b its findActivity(context). With no Hilt-generated components here, it
// hands on to the app's own fragment component holder, components.ComponentManager.
package ac

import android.content.Context
import androidx.fragment.app.Fragment
import components.ComponentManager

open class g_2(fragment: Fragment) {
    private val manager = ComponentManager(fragment)

    fun i(): Any = manager.generatedComponent()

    companion object {
        @JvmStatic
        fun b(context: Context): Context? = ComponentManager.findActivity(context)
    }
}
