// Stands for statics the shrinker merged into one class: Hilt's dagger.hilt.internal.Preconditions
// checkState(condition, message) (g) and kotlinx.coroutines CoroutineScope(context) (a).
package b8

import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object g_2 {
    @JvmStatic
    fun g(condition: Boolean, message: String) = Preconditions.checkState(condition, message)

    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
