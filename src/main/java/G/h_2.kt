// Stands for androidx.compose.foundation.lazy.LazyListScope with its items(count, key, contentType, itemContent)
// under the shrunk name x0, called with a composable lambda object (b0.b_2) as the item content.
package G

import lazylist.items

typealias h_2 = androidx.compose.foundation.lazy.LazyListScope

fun h_2.x0(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: b0.b_2) =
    items(count, key, contentType, itemContent)
