package sequences

import android.view.View

/** Counts a view group's children, given as their sequence. */
object FirstChildHelper {
    @JvmStatic
    fun count(children: Sequence<View>): Int = children.count()
}
