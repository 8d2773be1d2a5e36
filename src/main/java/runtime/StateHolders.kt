// Stand for the snapshot states compiled-form composables keep: FloatStateHolder and
// SnapshotFloatHolder are a MutableFloatState (readFloat is its floatValue), ValueHolder a
// State, MutableValueHolder a MutableState.
package runtime

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias FloatStateHolder = MutableFloatState

typealias SnapshotFloatHolder = MutableFloatState

typealias ValueHolder = State<*>

typealias MutableValueHolder = MutableState<Any?>

fun MutableFloatState.readFloat(): Float = floatValue
