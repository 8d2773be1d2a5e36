// Stands for androidx.compose.runtime.State. An interface, not a typealias, because Java callers
// name it; the states the shrunk factories hand out (Cc.F_2) implement it and hand on to the real one.
package T

import androidx.compose.runtime.State

interface m1_2 : State<Any?>

/** A real State seen as an m1_2. */
class StateOf(private val state: State<Any?>) : m1_2 {
    override val value: Any? get() = state.value
}
