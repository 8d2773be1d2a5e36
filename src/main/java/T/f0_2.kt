// Stands for androidx.compose.runtime.IntState. An interface Java can name; the real state is seen
// through MutableIntStateOf (see W0_2).
package T

import androidx.compose.runtime.IntState

interface f0_2 : IntState
