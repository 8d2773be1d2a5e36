// Stands for androidx.compose.runtime.MutableIntState under the readable names the compiled-form
// callers import: BadgeIdState is the state they hold, BadgeIdDelegate the one they write through
// setIntValue (the intValue setter).
package app.ui.compose.runtime

import androidx.compose.runtime.MutableIntState

typealias BadgeIdState = MutableIntState

typealias BadgeIdDelegate = MutableIntState

/** intValue = value, under the setter's name. */
fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}
