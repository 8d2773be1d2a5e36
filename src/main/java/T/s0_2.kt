// Stands for androidx.compose.runtime.CompositionLocalMap (what the composer's p() hands out).
package T

import androidx.compose.runtime.CompositionLocalMap

typealias s0_2 = CompositionLocalMap
