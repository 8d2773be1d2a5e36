// Stands for androidx.compose.runtime.FloatState. An interface Java can name; the real state is
// seen through MutableFloatStateOf (see U0_2).
package T

import androidx.compose.runtime.FloatState

interface e0_2 : FloatState
