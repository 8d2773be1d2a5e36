// Stands for androidx.compose.runtime.State.
package T

import androidx.compose.runtime.State

typealias m1_2 = State<Any?>
