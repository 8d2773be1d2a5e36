// Stands for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent.Companion: i is
// DefaultSpan, the one-cell span of an item given no span.
package H

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object j_2 {
    @JvmField
    val i: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(1) }
}
