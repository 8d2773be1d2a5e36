// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager; b is its findActivity(context).
package ac

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

open class g_2(fragment: Fragment) : FragmentComponentManager(fragment) {
    companion object {
        @JvmStatic
        fun b(context: Context): Context = findActivity(context)
    }
}
