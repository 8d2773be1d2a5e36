// Stands for androidx.compose.runtime.MutableState.
package T

import androidx.compose.runtime.MutableState

typealias h0_2 = MutableState<Any?>
