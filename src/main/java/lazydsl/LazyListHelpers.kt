// Stands for the compiled default-argument calls of androidx.compose.foundation.lazy.LazyListScope: items is
// items(count) { index -> content } (no key, no content type) and item is item { content }. The content is a
// composable lambda (b0.b_2 or the runtime's own).
@file:Suppress("UNCHECKED_CAST")

package lazydsl

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

object LazyListHelpers {
    /** The runtime's composable lambda behind [content]. */
    @JvmStatic
    fun composable(content: Any): Any = if (content is b0.b_2) content.lambda else content

    @JvmStatic
    fun items(scope: LazyListScope, count: Int, itemContent: Any) =
        scope.items(count, itemContent = composable(itemContent) as @Composable LazyItemScope.(Int) -> Unit)

    @JvmStatic
    fun item(scope: LazyListScope, content: Any) =
        scope.item(content = composable(content) as @Composable LazyItemScope.() -> Unit)
}
