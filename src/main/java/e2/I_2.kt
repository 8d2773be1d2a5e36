// Stands for androidx.navigation.NavOptionsBuilder as the compiled popUpTo code fills it: d is
// popUpToId, e popUpToRoute, f the pop's inclusive and g its saveState; build() makes the
// NavOptions as NavOptionsBuilder.build does.
package e2

import androidx.navigation.NavOptions

class I_2 {
    @JvmField var d: Int = -1
    @JvmField var e: String? = null
    @JvmField var f: Boolean = false
    @JvmField var g: Boolean = false

    fun build(): NavOptions {
        val builder = NavOptions.Builder()
        val route = e
        return if (route != null) builder.setPopUpTo(route, f, g).build() else builder.setPopUpTo(d, f, g).build()
    }
}
