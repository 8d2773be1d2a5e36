// Stands for androidx.compose.foundation.lazy.grid.GridItemSpan; c_2(packed) is the span a packed
// value (Cc.F_2.f) holds (Long? so that it does not clash with the internal constructor).
package H

import androidx.compose.foundation.lazy.grid.GridItemSpan

typealias c_2 = GridItemSpan

fun c_2(packed: Long?): GridItemSpan = GridItemSpan(packed!!.toInt())
