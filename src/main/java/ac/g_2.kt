// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager; i is its
// generatedComponent(), b its findActivity(context).
package ac

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

open class g_2(fragment: Fragment) : FragmentComponentManager(fragment) {
    fun i(): Any = generatedComponent()

    companion object {
        @JvmStatic
        fun b(context: Context): Context = findActivity(context)
    }
}
