// Stands for the suspend predicates the shrinker merged into one class with a kind; kind 2 is
// Recomposer.join()'s test (androidx.compose.runtime): the recomposer's state is ShutDown.
package runtime

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation

class StatePredicate(val kind: Int, val continuation: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (kind) {
        2 -> value == Recomposer.State.ShutDown
        else -> throw IllegalArgumentException("No predicate of kind $kind")
    }
}
