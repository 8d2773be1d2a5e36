// Stands for androidx.compose.runtime.MutableIntState: h() is getIntValue, i(v) is setIntValue.
package T

import androidx.compose.runtime.MutableIntState

interface W0_2 : f0_2, MutableIntState {
    fun h(): Int = intValue
    fun i(value: Int) {
        intValue = value
    }
}

/** A real MutableIntState seen as a W0_2. */
class MutableIntStateOf(private val state: MutableIntState) : W0_2, MutableIntState by state
