// Stands for androidx.compose.runtime.MutableFloatState: h() is getFloatValue, i(v) is
// setFloatValue.
package T

import androidx.compose.runtime.MutableFloatState

interface U0_2 : e0_2, MutableFloatState {
    fun h(): Float = floatValue
    fun i(value: Float) {
        floatValue = value
    }
}

/** A real MutableFloatState seen as a U0_2. */
class MutableFloatStateOf(private val state: MutableFloatState) : U0_2, MutableFloatState by state
