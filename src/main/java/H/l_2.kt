// Stands for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent (internal), the
// LazyGridScope a lazy grid's content runs on; h is its intervals list, whose a(size, interval) is
// addInterval. The class is internal, so here it is the public LazyGridScope, and an added
// interval is handed on to LazyGridScope.items(count, key, span, contentType, itemContent).
@file:Suppress("UNCHECKED_CAST")

package H

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

typealias l_2 = LazyGridScope

val LazyGridScope.h: Intervals get() = Intervals(this)

class Intervals(private val scope: LazyGridScope) {
    fun a(size: Int, interval: i_2) {
        val item = interval.item
        scope.items(
            size,
            interval.key as ((Int) -> Any)?,
            interval.span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
            interval.type as (Int) -> Any?,
            // The runtime's lambda serves every arity; a checked cast would read its first only.
            unchecked<@Composable LazyGridItemScope.(Int) -> Unit>(if (item is b0.b_2) item.lambda else item),
        )
    }
}

private fun <T> unchecked(value: Any): T = value as T
